// Stand-in for the Google Maps SDK (it renders through Google Play services): its main-thread check
// and its camera update factory, under the names the app calls.
package a.b.k;

import android.os.Looper;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;

public final class t {

    /** Throws with message when called off the main thread. */
    public static void m(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** The camera update that moves to latLng at zoom. */
    public static CameraUpdate a1(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
