// Stand-in for the Google Maps SDK (it renders through Google Play services): the wrapper that hands
// a panorama ready callback to the SDK.
package b.b.a.b.h;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;

public final class o {
    public final OnStreetViewPanoramaReadyCallback a;

    public o(OnStreetViewPanoramaReadyCallback a) {
        this.a = a;
    }
}
