// Stand-in for the Places SDK (a Google server): a place the search screen returns.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

public final class Place implements Serializable {
    public final LatLng latLng;

    public Place(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public enum Field {
        LAT_LNG
    }
}
