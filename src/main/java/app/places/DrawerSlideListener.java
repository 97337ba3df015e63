package app.places;

import android.view.View;

import com.map.street.AdvanceDrawerLayout;

/**
 * Only slide events are passed on to the drawer layout. The other three callbacks do nothing.
 */
public class DrawerSlideListener implements a.k.a.b_2.c_2 {
    public final AdvanceDrawerLayout drawerLayout;

    public DrawerSlideListener(AdvanceDrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void b(View view) {
    }

    /** Remember the sliding drawer and let the layout apply the slide offset */
    @Override
    public void c(View view, float f) {
        // The drawer view is stored on the layout on every slide event, before the same view and
        // offset are passed on.
        this.drawerLayout.drawerView = view;
        this.drawerLayout.applySlideOffset(view, f);
    }

    @Override
    public void d(View view) {
    }
}
