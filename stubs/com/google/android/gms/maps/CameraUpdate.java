// Stand-in for the Google Maps SDK (it renders through Google Play services): a camera move to a
// point at a zoom, made by a.b.k.t.a1 and applied by the map's b(...).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    public CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
