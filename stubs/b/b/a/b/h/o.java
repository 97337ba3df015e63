// Stand-in for the Google Maps SDK (it renders through Google Play services): the wrapper that hands
// a panorama ready callback to the SDK.
package b.b.a.b.h;

public final class o {
    public final d_2 a;

    public o(d_2 a) {
        this.a = a;
    }
}
