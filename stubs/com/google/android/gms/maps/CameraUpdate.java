// Stand-in for the Google Maps SDK (it renders through Google Play services): a camera move to a
// point at a zoom, made by CameraUpdateFactory.newLatLngZoom and applied by
// GoogleMap.moveCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    public CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
