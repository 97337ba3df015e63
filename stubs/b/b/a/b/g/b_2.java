// Stand-in for Google Play services' fused location (a device service): the callback for location
// updates.
package b.b.a.b.g;

import com.google.android.gms.location.LocationResult;

public abstract class b_2 {
    public void onLocationResult(LocationResult locationResult) {
    }
}
