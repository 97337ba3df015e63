// Stand-in for Google Play services' fused location (a device service): one location update.
package com.google.android.gms.location;

import android.location.Location;

public final class LocationResult {
    public final Location location;

    public LocationResult(Location location) {
        this.location = location;
    }

    public Location getLastLocation() {
        return location;
    }
}
