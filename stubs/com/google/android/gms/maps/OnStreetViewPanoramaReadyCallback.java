// Stand-in for the Google Maps SDK (it renders through Google Play services): the street view
// panorama ready callback.
package com.google.android.gms.maps;

public interface OnStreetViewPanoramaReadyCallback {
    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
