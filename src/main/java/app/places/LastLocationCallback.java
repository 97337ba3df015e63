/*
 * Receives the outcome of the home fragment's last-location task. With a location, it stores it in
 * the fragment's currentLatLng and moves the map marker, the camera and the panorama there. With
 * none, it builds a LocationRequest and registers the fragment's locationCallback so that later
 * updates take the same steps. It writes the fragment's public fields directly, and relies on
 * googleMap and streetViewPanorama having been set by the ready callbacks.
 */
package app.places;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class LastLocationCallback implements b.b.a.b.j.e<Location> {
    public final HomeMapFragment homeFragment;

    public LastLocationCallback(HomeMapFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onComplete(b.b.a.b.j.j<Location> task) {
        Location location = task.f();
        if (location == null) {
            HomeMapFragment homeMapFragment = this.homeFragment;
            /* No last known location: request updates through the fragment's location callback */
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.e(100);
            locationRequest.c(0L);
            LocationRequest.h(0L);
            locationRequest.e = true;
            locationRequest.d = 0L;
            locationRequest.d(1);
            // locationClient is created again before use, and the updates go to the fragment's
            // locationCallback on the current thread's looper.
            homeMapFragment.locationClient = b.b.a.b.g.c_2.a(homeMapFragment.getActivity());
            homeMapFragment.locationClient.c(locationRequest, homeMapFragment.locationCallback, Looper.myLooper());
            return;
        }
        // The same order as the fragment's other position sources: store the position, clear,
        // mark, move the camera, then move the panorama.
        this.homeFragment.currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        this.homeFragment.googleMap.clear();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(this.homeFragment.currentLatLng);
        this.homeFragment.googleMap.addMarker(markerOptions);
        this.homeFragment.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.homeFragment.currentLatLng, 16.0f));
        // The 1000 metre search radius matches the fragment's own panorama moves.
        this.homeFragment.streetViewPanorama.setPosition(this.homeFragment.currentLatLng, 1000);
    }
}
