/*
 * Drives MainActivity through Robolectric and checks what a user sees: the toolbar, banner and
 * home fragment at start, each drawer item's fragment and title, the interstitial shown and
 * reloaded on a drawer tap, the content sliding with the start drawer, and back-press handling of
 * drawer and exit dialog. Each test builds a fresh activity, while the interstitial is a static
 * field of MainActivity. Animated drawer closes are finished with settle before state is asserted.
 */
package com.map.street;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import app.places.AustraliaPlacesFragment;
import app.places.HomeMapFragment;
import app.places.UsaPlacesFragment;
import app.places.WorldFamousPlacesFragment;
import app.places.WorldWondersFragment;

import com.google.android.material.navigation.NavigationView;
import com.street.map.live.street.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Lets a drawer animation run to its end: nothing draws under Robolectric. */
    static void settle(AdvanceDrawerLayout drawer) {
        // Thirty rounds of 50 ms give 1500 ms of looper time; each computeScroll step moves the
        // drawer's scroller, so the drawer reaches its final position before the caller asserts.
        for (int i = 0; i < 30; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static void tapDrawerItem(MainActivity activity, int id) {
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // Going through the menu with performIdentifierAction runs the activity's item-selected
        // handling as a tap would; 0 means no extra flags.
        menu.performIdentifierAction(id, 0);
    }

    @Test
    public void startShowsToolbarToggleHomeAndBanner() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Street Map", toolbar.getTitle());
        assertNotNull(toolbar.getNavigationIcon());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof HomeMapFragment);
        assertSame(activity.adView, ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ads).getVisibility());
    }

    @Test
    public void eachDrawerItemShowsItsFragmentAndClosesTheDrawer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The three arrays are parallel: index i pairs a drawer id with the fragment class and
        // title it must produce, so their orders must match. Home comes last, so the loop ends
        // back on the start screen.
        int[] ids = {R.id.nav_usa_places, R.id.nav_famous_places, R.id.nav_australia_places,
                R.id.nav_worlds_wonders, R.id.nav_street_map};
        Class<?>[] fragments = {UsaPlacesFragment.class, WorldFamousPlacesFragment.class,
                AustraliaPlacesFragment.class, WorldWondersFragment.class, HomeMapFragment.class};
        String[] titles = {"USA Famous Places", "Famous Places", "Australia Famous Places",
                "Worlds Wonders", "Street Map"};
        for (int i = 0; i < ids.length; i++) {
            // Opened without animation so the drawer is fully open at once; the close caused by
            // the tap is the animated one that settle then finishes.
            activity.drawerLayout.openDrawer(GravityCompat.START, false);
            tapDrawerItem(activity, ids[i]);
            settle(activity.drawerLayout);
            assertEquals(fragments[i], activity.getSupportFragmentManager().findFragmentById(R.id.fragment).getClass());
            assertEquals(titles[i], activity.getTitle().toString());
            assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void drawerTapShowsTheInterstitialWhichLoadsAgain() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The ad is expected to be loaded right after setup, so its load posted to the main looper
        // has run by then.
        assertTrue(MainActivity.interstitialAd.isAdLoaded());
        tapDrawerItem(activity, R.id.nav_worlds_wonders);
        // In the stub, show clears loaded and reports displayed then dismissed at once; any reload
        // is posted to the main looper and has not run yet, and the idle below runs it.
        assertFalse(MainActivity.interstitialAd.isAdLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivity.interstitialAd.isAdLoaded());
    }

    @Test
    public void slidingTheStartDrawerMovesTheContentOnlyWithASetting() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View content = activity.drawerLayout.getChildAt(0);
        View drawer = activity.findViewById(R.id.nav_view);
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        assertSame(drawer, activity.drawerLayout.drawerView);
        assertTrue(drawer.getWidth() > 0);
        // Fully open, the content view is shifted right by the whole drawer width, within 0.01 px.
        assertEquals(drawer.getWidth(), content.getTranslationX(), 0.01f);

        activity.drawerLayout.closeDrawer(GravityCompat.START, false);
        assertEquals(0f, content.getTranslationX(), 0.01f);
        // With the layout's settings emptied, opening the drawer no longer moves the content,
        // which stays at 0.
        activity.drawerLayout.settings.clear();
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        assertEquals(0f, content.getTranslationX(), 0.01f);
    }

    @Test
    public void backClosesTheDrawerElseOpensTheExitDialogWithTheNativeAd() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes it; no dialog is made, as the null latest dialog
        // shows.
        activity.onBackPressed();
        settle(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());

        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup adContainer = dialog.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, adContainer.getVisibility());
        assertSame(activity.nativeAdView, adContainer.getChildAt(0));
        dialog.findViewById(R.id.btCancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel dismisses without finishing and leaves the container empty; a view can have only
        // one parent, so the same nativeAdView must be detached before another dialog adds it.
        assertEquals(0, adContainer.getChildCount());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The third back press makes a fresh dialog; its exit button finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btExit).performClick();
        assertTrue(activity.isFinishing());
    }
}
