// Stand-in for the Google Maps SDK (it renders through Google Play services): the wrapper that hands
// a panorama listener callback to the SDK.
package b.b.a.b.h;

public final class l {
    public final g.a_2 a;

    public l(g.a_2 a) {
        this.a = a;
    }
}
