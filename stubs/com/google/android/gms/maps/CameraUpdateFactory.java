// Stand-in for the Google Maps SDK (it renders through Google Play services): makes camera updates.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    /** The camera update that moves to latLng at zoom. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
