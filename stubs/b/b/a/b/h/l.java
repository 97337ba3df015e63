// Stand-in for the Google Maps SDK (it renders through Google Play services): the wrapper that hands
// a panorama listener callback to the SDK.
package b.b.a.b.h;

import com.google.android.gms.maps.StreetViewPanorama;

public final class l {
    public final StreetViewPanorama.a_2 a;

    public l(StreetViewPanorama.a_2 a) {
        this.a = a;
    }
}
