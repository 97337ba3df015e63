// Stand-in for the Google Maps SDK (it renders through Google Play services): the wrapper that hands
// a map ready callback to the SDK.
package b.b.a.b.h;

import com.google.android.gms.maps.OnMapReadyCallback;

public final class n {
    public final OnMapReadyCallback a;

    public n(OnMapReadyCallback a) {
        this.a = a;
    }
}
