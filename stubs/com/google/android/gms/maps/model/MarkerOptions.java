// Stand-in for the Google Maps SDK (it renders through Google Play services): marker options.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }
}
