/*
 * Drives a map and a Street View panorama that both follow one shared position, currentLatLng. The
 * two child fragments hand over their objects through onMapReady and onStreetViewPanoramaReady.
 * Every later position source, whether the place search result in onActivityResult, the last known
 * location through LastLocationCallback or live updates through locationCallback, writes
 * currentLatLng and then moves the marker, the camera and the panorama to it. onResume gates
 * location work on shouldRequestLocation, checking permissions first and providers second, and
 * shows a GPS dialog whose button listeners hold this fragment and write its fields.
 */
package app.places;

import a.b.k.t;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import b.b.a.b.h.l;
import b.b.a.b.h.n;
import b.b.a.b.h.o;
import b.b.a.b.h.p;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.street.map.live.street.view.R;

import java.util.Collections;
import java.util.List;

public class HomeMapFragment extends Fragment implements OnStreetViewPanoramaReadyCallback, OnMapReadyCallback {

    /**Views*/
    public View rootView;

    /**Backend Objects*/
    public int autocompleteRequestCode = 1234;
    /**
     * Starting position for both ready callbacks until a search or a location result replaces it;
     * the full-screen menu action also reads it.
     */
    public LatLng currentLatLng = new LatLng(40.6887916, -74.0438565);
    public SupportMapFragment mapFragment;
    /**
     * Only compared in onRequestPermissionsResult; any value works as long as the request and the
     * check use this field.
     */
    public int permissionRequestCode = 44;
    /**
     * Cleared by a search, by the No button of the GPS dialog and by any refused permission;
     * nothing sets it back to true, so after that onResume does no location work for this
     * instance.
     */
    public boolean shouldRequestLocation = true;
    /**
     * Null until onStreetViewPanoramaReady stores it.
     */
    public StreetViewPanorama streetViewPanorama;
    public GoogleMap googleMap;
    /**
     * Set in onCreateView, and assigned again in LastLocationCallback before location updates are
     * requested.
     */
    public b.b.a.b.g.a_2 locationClient;

    /*------------------------------------------------------------------------------
     * Handle the result of the place autocomplete search and move the views to
     * the chosen place.
     * ---------------------------------------------------------------------------*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**Check autocomplete search response*/
        if (requestCode == autocompleteRequestCode && resultCode == Activity.RESULT_OK) {
            // Only LAT_LNG was requested when the search was started, so the coordinates are the
            // one field read from the place.
            Place place = Autocomplete.getPlaceFromIntent(data);

            /**Update search data according to place object*/
            LatLng latLng = place.getLatLng();
            currentLatLng = latLng;
            // A view whose ready callback has not run yet is moved to currentLatLng by that callback.
            if (googleMap != null) {
                // Clearing first removes the previous marker, so only the chosen place stays
                // marked.
                googleMap.clear();
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(currentLatLng);
                googleMap.addMarker(markerOptions);
                // Zoom 16 is used for every camera move in this code.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16f));
            }
            // The second argument of setPosition is a search radius in metres, so the nearest
            // panorama within 1000 m of the place is shown.
            if (streetViewPanorama != null)
                streetViewPanorama.setPosition(currentLatLng, 1000);
        }
    }

    /**Inflate the search menu*/
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The items inflated here come back to onOptionsItemSelected by id.
        inflater.inflate(R.menu.menu_search, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**Call this when Fragment first create*/
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        /**Inflate the layout for this fragment*/
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        getActivity().setTitle("Street Map");

        /**Initiate map and attach with current layout*/
        mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // If the layout has no map fragment, onMapReady is never triggered and googleMap stays
        // null.
        if (mapFragment != null) {
            t.m("getMapAsync must be called on the main thread.");
            SupportMapFragment.b_2 mapDelegate = mapFragment.b_4;
            b.b.a.b.d.c_2 mapLifecycleDelegate = mapDelegate.a;
            /**Register now if the delegate exists, otherwise queue until it is created*/
            if (mapLifecycleDelegate != null) {
                SupportMapFragment.a_2 mapFragmentDelegate = (SupportMapFragment.a_2) mapLifecycleDelegate;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    mapFragmentDelegate.b_4.j(new n(this));
                } catch (RemoteException remoteException) {
                    throw new b.b.a.b.h.j.d_2(remoteException);
                }
            } else {
                mapDelegate.h.add(this);
            }
        }

        /**Initiate street view panorama and attach with current layout*/
        SupportStreetViewPanoramaFragment streetViewPanoramaFragment =
                (SupportStreetViewPanoramaFragment) getChildFragmentManager()
                        .findFragmentById(R.id.steet_view_panorama);
        // The panorama is wired the same way as the map; without that child fragment
        // streetViewPanorama stays null.
        if (streetViewPanoramaFragment != null) {
            t.m("getStreetViewPanoramaAsync() must be called on the main thread");
            SupportStreetViewPanoramaFragment.b_2 panoramaDelegate = streetViewPanoramaFragment.b_4;
            b.b.a.b.d.c_2 panoramaLifecycleDelegate = panoramaDelegate.a;
            if (panoramaLifecycleDelegate != null) {
                SupportStreetViewPanoramaFragment.a_2 panoramaFragmentDelegate =
                        (SupportStreetViewPanoramaFragment.a_2) panoramaLifecycleDelegate;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    panoramaFragmentDelegate.b_4.r(new o(this));
                } catch (RemoteException remoteException) {
                    throw new b.b.a.b.h.j.d_2(remoteException);
                }
            } else {
                panoramaDelegate.h.add(this);
            }
        }

        /**Set options menu enable to handle search action*/
        setHasOptionsMenu(true);

        /**Initiate Places api*/
        Places.initialize(getActivity(), getString(R.string.api_key));
        // Places is initialised here, before any search, because the autocomplete intent built in
        // onOptionsItemSelected needs it.
        Places.createClient(getActivity());

        /**Initiate fuse location provider client*/
        locationClient = b.b.a.b.g.c_2.a(getActivity());

        /**Return root view*/
        return rootView;
    }

    /**Handle all events*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        /**Get click items id*/
        int id = item.getItemId();

        /**If user clicked search menu button*/
        if (id == R.id.action_search) {
            /**Stop requesting for location access*/
            shouldRequestLocation = false;
            /**Only the coordinates of the chosen place are requested*/
            List<Place.Field> fields = Collections.singletonList(Place.Field.LAT_LNG);

            /**Start the autocomplete intent*/
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN, fields)
                    .build(getActivity());
            // The chosen place comes back in onActivityResult under this request code.
            startActivityForResult(intent, autocompleteRequestCode);
        }
        /**If user clicked full screen menu button*/
        else if (id == R.id.action_full_screen) {

            /**Try to open full street loation in google map*/
            if (currentLatLng != null) {
                try {
                    // Latitude comes first: a currentLatLng of (10.5, -20.25) gives
                    // google.streetview:cbll=10.5,-20.25.
                    String url = "google.streetview:cbll=" + currentLatLng.latitude + "," + currentLatLng.longitude;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setPackage("com.google.android.apps.maps");
                    // setPackage limits the intent to the Google Maps app, so without it installed
                    // startActivity throws and the toast is shown instead.
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Install google map app to show", Toast.LENGTH_LONG).show();
                }
            } else {
                // currentLatLng starts non-null and the location paths assign new LatLng objects,
                // so this branch is reached only if a search result had no coordinates.
                Toast.makeText(getActivity(), "Street location is not available", Toast.LENGTH_LONG).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**Ready callback: keep the object, move it to the current location and register an empty listener*/
    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
        this.streetViewPanorama = streetViewPanorama;
        // Uses the same 1000 metre search radius as every other position update.
        this.streetViewPanorama.setPosition(currentLatLng, 1000);
        StreetViewPanorama.a_2 emptyListener = new StreetViewPanorama.a_2() {};
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.streetViewPanorama.a_4.M(new l(emptyListener));
        } catch (RemoteException remoteException) {
            throw new b.b.a.b.h.j.d_2(remoteException);
        }
    }

    /**LocationCallback*/
    public b.b.a.b.g.b_2 locationCallback = new b.b.a.b.g.b_2() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // The result may hold several fixes; only the most recent one is used.
            Location location = locationResult.getLastLocation();
            // Each update overwrites currentLatLng and then moves the map and the panorama, the
            // same steps as for a search result.
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            googleMap.clear();
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(currentLatLng);
            googleMap.addMarker(markerOptions);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16f));
            streetViewPanorama.setPosition(currentLatLng, 1000);
        }
    };

    /**Ready callback: keep the object, enable its settings flag, mark and show the current location*/
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Stored first so onActivityResult and the location callbacks can reach the map.
        this.googleMap = googleMap;
        b.b.a.b.h.h settings;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            /**Create the settings wrapper on first use*/
            if (googleMap.b == null) {
                googleMap.b = new b.b.a.b.h.h(googleMap.a_4.n());
            }
            settings = googleMap.b;
        } catch (RemoteException remoteException) {
            throw new b.b.a.b.h.j.d_2(remoteException);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            settings.a.H(true);
        } catch (RemoteException remoteException) {
            throw new b.b.a.b.h.j.d_2(remoteException);
        }
        // Clearing before addMarker leaves exactly one marker, at currentLatLng.
        googleMap.clear();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(currentLatLng);
        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16f));
        GoogleMap.a_2 emptyListener = new GoogleMap.a_2() {};
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.googleMap.a_4.q(new p(emptyListener));
        } catch (RemoteException remoteException) {
            throw new b.b.a.b.h.j.d_2(remoteException);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on each resume, so coming back from the location settings screen runs these checks
        // again.
        if (shouldRequestLocation) {
            boolean isCoarseLocationPermitted =
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED;
            boolean isFineLocationPermitted =
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED;
            // Both permissions must be granted. With only coarse location granted, both are
            // requested.
            boolean isLocationPermitted = isCoarseLocationPermitted && isFineLocationPermitted;
            // Both must be granted; with either one missing, both are requested below.
            if (isLocationPermitted) {
                LocationManager locationManager =
                        (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                // Location counts as on when either the GPS or the network provider is enabled;
                // the dialog appears only when both are off.
                boolean isGPSEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                if (isGPSEnable) {
                    /**Get last location*/
                    b.b.a.b.j.j<Location> locationTask = locationClient.b();
                    LastLocationCallback lastLocationCallback =
                            new LastLocationCallback(this);
                    // LastLocationCallback is handed this fragment so it can write currentLatLng
                    // and move the map and the panorama itself.
                    locationTask.a(lastLocationCallback);
                } else {
                    // The dialog's buttons hold this fragment: Enable GPS opens location settings,
                    // and No clears shouldRequestLocation so the dialog does not come back.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Enable GPS");
                    builder.setMessage("Enable GPS location to get street location nearby your current location.");
                    GpsSettingsDialogListener settingsDialogListener =
                            new GpsSettingsDialogListener(this);
                    builder.setPositiveButton("Enable GPS", settingsDialogListener);
                    CancelDialogListener cancelDialogListener =
                            new CancelDialogListener(this);
                    builder.setNegativeButton("No", cancelDialogListener);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            } else {
                // Both permissions are asked for together, even if one is already granted; the
                // answer goes to onRequestPermissionsResult with permissionRequestCode.
                requestPermissions(new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION}, permissionRequestCode);
            }
        }
    }



    /**Call when permission request is complete*/
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // For example, grantResults {GRANTED, DENIED} clears the flag at its second element, while
        // {GRANTED, GRANTED} leaves it true so the next onResume goes on to the provider check.
        if (requestCode == permissionRequestCode) {
            // onResume needs every requested permission, so any refusal, or an empty array from a
            // cancelled request, stops further requests.
            if (grantResults.length <= 0)
                shouldRequestLocation = false;
            for (int grantResult : grantResults)
                if (grantResult != PackageManager.PERMISSION_GRANTED)
                    shouldRequestLocation = false;
        }
    }
}
