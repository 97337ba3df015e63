// Stand-in for Google Play services' fused location (a device service): gives the location client.
package b.b.a.b.g;

import android.app.Activity;

public final class c_2 {
    public static a_2 a(Activity activity) {
        return new a_2(activity);
    }
}
