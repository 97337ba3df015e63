/*
 * Starts the app's launcher activity under Robolectric and prints its title, every drawer item's
 * title, the fragment in R.id.fragment, and the in-memory street view position and map markers.
 * The launcher class is read from the manifest's launch intent, and the built activity is then
 * used as a MainActivity, so the launcher must be that class or a subclass.
 */
package com.map.street;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import app.places.HomeMapFragment;

import com.google.android.material.navigation.NavigationView;
import com.street.map.live.street.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start here (not a test): launches the manifest's launcher activity under Robolectric,
 * the app's host, and prints what the screen shows. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        MainActivity activity = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Title: " + activity.getTitle());
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Drawer item: " + menu.getItem(i).getTitle());
        }
        // The cast throws unless the fragment shown at start is a HomeMapFragment.
        HomeMapFragment home = (HomeMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        System.out.println("Fragment shown: " + home.getClass().getSimpleName());
        // The markers list prints through LatLng's toString, for example [lat/lng: (1.0,2.0)].
        System.out.println("Street view at: " + home.streetViewPanorama.position + ", map marker at: "
                + home.googleMap.markers);
    }
}
