// Stand-in for the Google Maps SDK (served through Google Play services, which no machine here has):
// a point in degrees.
package com.google.android.gms.maps.model;

import java.io.Serializable;

public final class LatLng implements Serializable {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
