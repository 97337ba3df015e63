/*
 * Drives MainActivity under Robolectric and checks how its HomeMapFragment keeps the Street View
 * panorama and the map together at one point. Tests reach the fragment through the R.id.fragment
 * container and feed it menu clicks, activity results, permission answers, dialog buttons and
 * locations from the shadow LocationManager. They then compare both views with assertViewsAt. Both
 * views stay at the default point unless a search result or a location moves them. The tests
 * expect shouldRequestLocation to be false after a search starts, after a refusal and after a
 * declined GPS dialog.
 */
package app.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.map.street.MainActivity;
import com.street.map.live.street.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeMapFragmentTest {
    /**
     * Both location permissions, granted up front by the tests that feed locations or need the GPS
     * dialog rather than a permission request.
     */
    static final String[] LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's LocationManager; tests use it to switch providers off, set
     * last-known locations and push updates.
     */
    final ShadowLocationManager locationManager =
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));

    /**
     * The cast fails unless the activity is a MainActivity whose R.id.fragment container holds a
     * HomeMapFragment.
     */
    static HomeMapFragment home(Activity activity) {
        return (HomeMapFragment) ((MainActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragment);
    }

    /** Both views stand at (lat, lng): the panorama within 1000 m, one marker and the camera at zoom 16. */
    static void assertViewsAt(HomeMapFragment home, double lat, double lng) {
        // A delta of 0 demands exactly the coordinates passed in, with no rounding along the way.
        assertEquals(lat, home.streetViewPanorama.position.latitude, 0);
        assertEquals(lng, home.streetViewPanorama.position.longitude, 0);
        assertEquals(1000, home.streetViewPanorama.radius);
        // Exactly one marker means each move replaces the earlier marker instead of adding a
        // second one.
        assertEquals(1, home.googleMap.markers.size());
        assertEquals(lat, home.googleMap.markers.get(0).latitude, 0);
        assertEquals(lng, home.googleMap.markers.get(0).longitude, 0);
        assertEquals(lat, home.googleMap.cameraTarget.latitude, 0);
        assertEquals(lng, home.googleMap.cameraTarget.longitude, 0);
        assertEquals(16f, home.googleMap.cameraZoom, 0);
    }

    /**
     * The time field matters: theNewerLastLocationMovesBothViews relies on it to decide which
     * provider's fix is newer.
     */
    static Location location(String provider, double lat, double lng, long time) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(time);
        return location;
    }

    @Test
    public void homeViewsStartAtTheDefaultPoint() {
        HomeMapFragment home = home(Robolectric.setupActivity(MainActivity.class));
        // With no location and no search, both views stand at this default point.
        assertViewsAt(home, 40.6887916, -74.0438565);
        assertTrue(home.googleMap.b.a.enabled);
    }

    @Test
    public void searchMovesBothViewsOnlyOnOk() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(R.id.action_search);
        ShadowActivity.IntentForResult search = shadow.getNextStartedActivityForResult();
        // The mask keeps the low 16 bits, dropping any bits the host activity adds above them to
        // route the result back to the fragment.
        assertEquals(1234, search.requestCode & 0xffff);
        // The search asks for the place's coordinates alone.
        assertEquals(Collections.singletonList(Place.Field.LAT_LNG),
                search.intent.getSerializableExtra(Autocomplete.EXTRA_FIELDS));
        assertFalse(home(activity).shouldRequestLocation);

        // A RESULT_OK with a place moves both views; the cancelled search after it must leave them
        // where they are.
        shadow.receiveResult(search.intent, Activity.RESULT_OK,
                new Intent().putExtra(Autocomplete.EXTRA_PLACE, new Place(new LatLng(48.8584, 2.2945))));
        assertViewsAt(home(activity), 48.8584, 2.2945);

        shadow.clickMenuItem(R.id.action_search);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertViewsAt(home(activity), 48.8584, 2.2945);

        // The result reaches a started but not yet resumed fragment; resuming and draining the
        // main looper checks that such an early result still takes effect.
        ActivityController<MainActivity> recreated = Robolectric.buildActivity(MainActivity.class).create().start();
        home(recreated.get()).onActivityResult(1234, Activity.RESULT_OK,
                new Intent().putExtra(Autocomplete.EXTRA_PLACE, new Place(new LatLng(-13.16, -72.54))));
        recreated.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertViewsAt(home(recreated.get()), -13.16, -72.54);
    }

    @Test
    public void fullScreenOpensStreetViewInMapsElseToast() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Full screen opens Street View at the current point, pinned to the Google Maps package.
        shadowOf(activity).clickMenuItem(R.id.action_full_screen);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("google.streetview:cbll=40.6887916,-74.0438565", intent.getDataString());
        assertEquals("com.google.android.apps.maps", intent.getPackage());

        // With activity checking on, starting an intent that no installed activity resolves
        // throws, so the fragment shows the install toast instead.
        shadowOf(app).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.action_full_screen);
        assertEquals("Install google map app to show", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutPermissionsAsksAndARefusalStopsAsking() {
        // setup runs create, start and resume with nothing granted, which triggers one request for
        // both permissions under code 44.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(44, request.requestCode & 0xffff);
        assertEquals(2, request.requestedPermissions.length);

        // After both are denied, a pause and resume must not ask again, so the last request stays
        // the same object.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        controller.pause().resume();
        assertFalse(home(controller.get()).shouldRequestLocation);
        assertSame(request, shadowOf(controller.get()).getLastRequestedPermission());

        // A fresh activity with coarse granted and fine denied also gets no second request on
        // resume.
        ActivityController<MainActivity> coarseOnly = Robolectric.buildActivity(MainActivity.class).setup();
        request = shadowOf(coarseOnly.get()).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        coarseOnly.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        coarseOnly.pause().resume();
        assertSame(request, shadowOf(coarseOnly.get()).getLastRequestedPermission());
    }

    @Test
    public void withNoProviderOnTheGpsDialogOpensSettingsOrStopsAsking() {
        // Permissions are granted but both providers are off, so starting the activity shows the
        // GPS dialog.
        shadowOf(app).grantPermissions(LOCATION);
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button opens the system location source settings; idle runs the pending
        // main-looper work before the check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());

        // Showing the same dialog again and pressing the negative button dismisses it and stops
        // further location requests.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home(activity).shouldRequestLocation);
    }

    @Test
    public void theNewerLastLocationMovesBothViews() {
        shadowOf(app).grantPermissions(LOCATION);
        // The network fix has the later time, 2000 against 1000, so its point wins over the GPS
        // one.
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, location("gps", 51.5, -0.12, 1000));
        locationManager.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location("network", 35.6, 139.7, 2000));
        assertViewsAt(home(Robolectric.setupActivity(MainActivity.class)), 35.6, 139.7);
    }

    @Test
    public void withoutALastLocationOneUpdateMovesBothViews() {
        shadowOf(app).grantPermissions(LOCATION);
        HomeMapFragment home = home(Robolectric.setupActivity(MainActivity.class));
        // With no last-known location, the views keep the default point until an update arrives.
        assertViewsAt(home, 40.6887916, -74.0438565);
        locationManager.simulateLocation(location("gps", -33.86, 151.21, 1000));
        shadowOf(Looper.getMainLooper()).idle();
        assertViewsAt(home, -33.86, 151.21);
        // A second update with a later time is ignored, so only the first update moves the views.
        locationManager.simulateLocation(location("gps", 1.0, 2.0, 2000));
        shadowOf(Looper.getMainLooper()).idle();
        assertViewsAt(home, -33.86, 151.21);
    }
}
