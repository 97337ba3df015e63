// Stand-in for the Google Maps SDK (it renders through Google Play services): the map, which keeps
// its markers and camera in memory instead of drawing them.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public final List<LatLng> markers = new ArrayList<>();
    public LatLng cameraTarget;
    public float cameraZoom;
    /** The settings, made by the caller from a_4.n() on first use. */
    public b.b.a.b.h.h b;
    public final Delegate a_4 = new Delegate();

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    /** Adds a marker at the options' point. */
    public void addMarker(MarkerOptions options) {
        markers.add(options.position);
    }

    /** Moves the camera to the update's point and zoom. */
    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        cameraZoom = update.zoom;
    }

    /** A listener on the map. */
    public interface a_2 {
    }

    public static class Delegate {
        public final b.b.a.b.h.h.Delegate settings = new b.b.a.b.h.h.Delegate();
        public b.b.a.b.h.p listener;

        public b.b.a.b.h.h.Delegate n() {
            return settings;
        }

        public void q(b.b.a.b.h.p listener) {
            this.listener = listener;
        }
    }
}
