// Stand-in for the Google Maps SDK (it renders through Google Play services): the map's settings.
package b.b.a.b.h;

public final class h {
    public final Delegate a;

    public h(Delegate a) {
        this.a = a;
    }

    public static class Delegate {
        public boolean enabled;

        public void H(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
