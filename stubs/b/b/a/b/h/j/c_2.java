// Stand-in for the Google Maps SDK (it renders through Google Play services): marker options.
package b.b.a.b.h.j;

import com.google.android.gms.maps.model.LatLng;

public final class c_2 {
    public LatLng position;

    public c_2 c(LatLng position) {
        this.position = position;
        return this;
    }
}
