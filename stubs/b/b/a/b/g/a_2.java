// Stand-in for Google Play services' fused location client (a device service): it hands on to the
// platform's LocationManager.
package b.b.a.b.g;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

public final class a_2 {
    public final LocationManager locationManager;

    public a_2(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The task of the newer of the GPS and network providers' last known locations, or null. */
    public b.b.a.b.j.j<Location> b() {
        Location gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location network = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (gps == null || (network != null && network.getTime() > gps.getTime())) {
            gps = network;
        }
        return new b.b.a.b.j.j<>(gps);
    }

    /**
     * Hands each location of the request's provider (GPS for priority 100, else network) to the
     * callback on looper, until the request's number of updates is reached.
     */
    public void c(LocationRequest request, final b_2 callback, Looper looper) {
        String provider = request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        locationManager.requestLocationUpdates(provider, request.interval, 0f, new LocationListener() {
            int left = request.numUpdates;

            @Override
            public void onLocationChanged(Location location) {
                if (--left <= 0) {
                    locationManager.removeUpdates(this);
                }
                callback.onLocationResult(new LocationResult(location));
            }
        }, looper);
    }
}
