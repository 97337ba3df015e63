// Stand-in for the Google Maps SDK (it renders through Google Play services): the map, which keeps
// its markers and camera in memory instead of drawing them.
package b.b.a.b.h;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<LatLng> markers = new ArrayList<>();
    public LatLng cameraTarget;
    public float cameraZoom;
    /** The settings, made by the caller from a_4.n() on first use. */
    public h b;
    public final Delegate a_4 = new Delegate();

    /** Removes every marker. */
    public void c() {
        markers.clear();
    }

    /** Adds a marker at the options' point. */
    public void a(b.b.a.b.h.j.c_2 options) {
        markers.add(options.position);
    }

    /** Moves the camera to the update's point and zoom. */
    public void b(CameraUpdate update) {
        cameraTarget = update.target;
        cameraZoom = update.zoom;
    }

    /** A listener on the map. */
    public interface a_2 {
    }

    public static class Delegate {
        public final h.Delegate settings = new h.Delegate();
        public p listener;

        public h.Delegate n() {
            return settings;
        }

        public void q(p listener) {
            this.listener = listener;
        }
    }
}
