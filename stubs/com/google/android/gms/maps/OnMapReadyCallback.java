// Stand-in for the Google Maps SDK (it renders through Google Play services): the map ready callback.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
