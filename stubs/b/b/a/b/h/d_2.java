// Stand-in for the Google Maps SDK (it renders through Google Play services): the street view
// panorama ready callback.
package b.b.a.b.h;

public interface d_2 {
    void b(g panorama);
}
