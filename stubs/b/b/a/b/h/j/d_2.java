// Stand-in for the Google Maps SDK (it renders through Google Play services): a RemoteException from
// the SDK, rethrown unchecked.
package b.b.a.b.h.j;

import android.os.RemoteException;

public final class d_2 extends RuntimeException {
    public d_2(RemoteException cause) {
        super(cause);
    }
}
