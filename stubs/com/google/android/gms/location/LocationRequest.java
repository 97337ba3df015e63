// Stand-in for Google Play services' fused location (a device service): what a request for updates
// asks for.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public int priority = 102;
    public long interval = 3600000L;
    /** Whether the fastest interval was given. */
    public boolean e;
    /** The fastest interval. */
    public long d = interval / 6;
    public int numUpdates = Integer.MAX_VALUE;

    public LocationRequest e(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest c(long interval) {
        h(interval);
        this.interval = interval;
        return this;
    }

    /** Rejects a negative interval. */
    public static void h(long interval) {
        if (interval < 0) {
            throw new IllegalArgumentException("invalid interval: " + interval);
        }
    }

    public LocationRequest d(int numUpdates) {
        if (numUpdates <= 0) {
            throw new IllegalArgumentException("invalid numUpdates: " + numUpdates);
        }
        this.numUpdates = numUpdates;
        return this;
    }
}
