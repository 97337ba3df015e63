// Stand-in for the Google Maps SDK (it renders through Google Play services): its main-thread check,
// under the name the app calls.
package a.b.k;

import android.os.Looper;

public final class t {

    /** Throws with message when called off the main thread. */
    public static void m(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
