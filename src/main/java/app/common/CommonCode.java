package app.common;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class CommonCode {

    /**
     * Appends the point (lat, lng) to the end of list, so insertion order gives its index.
     */
    public static void addLatLng(double lat, double lng, ArrayList<LatLng> list) {
        list.add(new LatLng(lat, lng));
    }
}
