// Stand-in for the Google Maps SDK (it renders through Google Play services): the wrapper that hands
// a map ready callback to the SDK.
package b.b.a.b.h;

public final class n {
    public final e a;

    public n(e a) {
        this.a = a;
    }
}
