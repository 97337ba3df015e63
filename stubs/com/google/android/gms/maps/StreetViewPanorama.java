// Stand-in for the Google Maps SDK (it renders through Google Play services): the street view
// panorama, which keeps its position in memory instead of showing imagery.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class StreetViewPanorama {
    public LatLng position;
    public int radius;
    public final Delegate a_4 = new Delegate();

    /** Sets the position to the panorama nearest latLng within radius metres. */
    public void setPosition(LatLng latLng, int radius) {
        this.position = latLng;
        this.radius = radius;
    }

    /** A listener on the panorama. */
    public interface a_2 {
    }

    public static class Delegate {
        public b.b.a.b.h.l listener;

        public void M(b.b.a.b.h.l listener) {
            this.listener = listener;
        }
    }
}
