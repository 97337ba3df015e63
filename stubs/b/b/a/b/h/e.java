// Stand-in for the Google Maps SDK (it renders through Google Play services): the map ready callback.
package b.b.a.b.h;

public interface e {
    void e(b_2 map);
}
