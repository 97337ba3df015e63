// Stand-in for the Google Maps SDK (it renders through Google Play services): the lifecycle delegate
// a map or panorama fragment holds once it has made its view.
package b.b.a.b.d;

public interface c_2 {
}
