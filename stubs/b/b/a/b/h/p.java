// Stand-in for the Google Maps SDK (it renders through Google Play services): the wrapper that hands
// a map listener callback to the SDK.
package b.b.a.b.h;

public final class p {
    public final b_2.a_2 a;

    public p(b_2.a_2 a) {
        this.a = a;
    }
}
