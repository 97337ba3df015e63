/*
 * Forwards drawer slide events to an AdvanceDrawerLayout; only onDrawerSlide acts, and the opened,
 * closed and state callbacks are empty.
 */
package app.places;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.map.street.AdvanceDrawerLayout;

public class DrawerSlideListener implements DrawerLayout.DrawerListener {
    public final AdvanceDrawerLayout drawerLayout;

    public DrawerSlideListener(AdvanceDrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onDrawerOpened(View view) {
    }

    /** Remember the sliding drawer and let the layout apply the slide offset */
    @Override
    public void onDrawerSlide(View view, float slideOffset) {
        // Stored on every slide event, so drawerView names the drawer that moved last.
        this.drawerLayout.drawerView = view;
        this.drawerLayout.applySlideOffset(view, slideOffset);
    }

    @Override
    public void onDrawerClosed(View view) {
    }
}
