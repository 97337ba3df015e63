// Stand-in for the Google Maps SDK (it renders through Google Play services): the wrapper that hands
// a map listener callback to the SDK.
package b.b.a.b.h;

import com.google.android.gms.maps.GoogleMap;

public final class p {
    public final GoogleMap.a_2 a;

    public p(GoogleMap.a_2 a) {
        this.a = a;
    }
}
