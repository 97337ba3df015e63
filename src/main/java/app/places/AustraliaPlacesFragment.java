/*
 * Shows a grid of Australian landmarks, each cell an image with a name, and opens Google Maps
 * Street View at the place that is tapped. Three parallel collections drive it: imageIds and
 * placeNames feed the adapter, and coordinates, filled in onCreateView, is read by the click
 * handler. All three are indexed by the same grid position, so adding, removing or reordering a
 * place means changing all three at the same index.
 */
package app.places;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.common.CommonCode;

import com.google.android.gms.maps.model.LatLng;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.street.map.live.street.view.R;

import java.util.ArrayList;

/***************** Australia Lat Long
 *-33.891543, 151.2771355//BONDI_BEACH;
 *-41.6840299, 145.9456467//CRADLE_MOUNTAIN;
 *-33.8750228, 151.2009625//DARLING_HARBOUR;
 *-27.8634517, 153.3160027//DREAMWORLD;
 *-14.6881361,145.4569092//GREAT_BARRIER_REEF;
 *-38.6808853, 143.3921145//GREAT_OCEAN_ROAD;
 *-31.9643088,115.8314731//KINGS_PARK_WESTERN;
 *-33.8506681,151.2115882//SYDNEY_HARBOUR_BRIDGE;
 *-33.8561363,151.215414//SYDNEY_OPERA_HOUSE;
 *-38.6643629,143.1038583//THE_TWELVE_APOSTLES;
 *-33.7320724,150.3121543//THREES_SISTERS;
 *-25.3483116,131.022705//ULURU;
 *-20.2630802, 148.7160483//WHITSUNDAY_ISLANDS
 *
 */
public class AustraliaPlacesFragment extends Fragment {
    /**
     * Assigned in onCreateView from the inflated layout; it carries both the adapter and the click
     * listener.
     */
    public GridView gridView;
    /**call the constructor of ArrayList to
     * create an instance of that ArrayList.*/
    public ArrayList<LatLng> coordinates = new ArrayList<>();

    /**Array of all images used in grid view*/
    public Integer[] imageIds = {
            R.drawable.aus_bondi_beach,
            R.drawable.aus_cradle_mountain,
            R.drawable.aus_darling_harbour,
            R.drawable.aus_dreamworld,
            R.drawable.aus_great_barrier_reef,
            R.drawable.aus_great_ocean_road,
            R.drawable.aus_kings_park_western,
            R.drawable.aus_sydney_harbour_bridge,
            R.drawable.aus_sydney_opera_house,
            R.drawable.aus_the_twelve_apostles,
            R.drawable.aus_threes_sisters,
            R.drawable.aus_uluru,
            R.drawable.aus_whitsunday_islands,
    };

    /**Array of image names used in grid view*/
    public String[] placeNames = {
            "Bondi Beach",
            "Cradle Mountain",
            "Darling Harbour",
            "Dreamworld",
            "Great Barrier Reef",
            "Great Ocean Road",
            "Kings Park",
            "Sydney Harbour Bridge",
            "Sydney Opera House",
            "The Twelve Apostles",
            "Three Sisters",
            "Uluru",
            "Whitsunday Islands",
    };

    /*****Call this when Fragment first create ******/
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.act_famous_place, container, false);

        getActivity().setTitle("Australia Famous Places");

        // Entry i must be the place at index i of imageIds and placeNames, 13 entries each;
        // tapping Uluru at position 11 reads the twelfth coordinate, the one added for
        // -25.3483116.
        CommonCode.addLatLng(-33.891543, 151.2771355, coordinates);
        CommonCode.addLatLng(-41.6840299, 145.9456467, coordinates);
        CommonCode.addLatLng(-33.8750228, 151.2009625, coordinates);
        CommonCode.addLatLng(-27.8634517, 153.3160027, coordinates);
        CommonCode.addLatLng(-14.6881361,145.4569092, coordinates);
        CommonCode.addLatLng(-38.6808853, 143.3921145, coordinates);
        CommonCode.addLatLng(-31.9643088,115.8314731, coordinates);
        CommonCode.addLatLng(-33.8506681,151.2115882, coordinates);
        CommonCode.addLatLng(-33.8561363,151.215414, coordinates);
        CommonCode.addLatLng(-38.6643629,143.1038583, coordinates);
        CommonCode.addLatLng(-33.7320724, 150.3121543, coordinates);
        CommonCode.addLatLng(-25.3483116,131.022705, coordinates);
        // The thirteenth entry, index 12 for the Whitsunday Islands, goes straight onto the list.
        coordinates.add(new LatLng(-20.2630802, 148.7160483));

        // The adapter receives the same arrays whose indexes the coordinates list follows, so an
        // adapter position is also a valid coordinates index.
        AustraliaPlaceAdapter adapter = new AustraliaPlaceAdapter(
                getActivity(), imageIds, placeNames);
        gridView = (GridView) view.findViewById(R.id.list);
        gridView.setAdapter(adapter);

        /** Open the clicked place in Google Maps street view */
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                try {
                    // Latitude comes first; for position 0 the URI is
                    // google.streetview:cbll=-33.891543,151.2771355.
                    String url = "google.streetview:cbll="+coordinates.get(position).latitude+","+coordinates.get(position).longitude;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // setPackage limits the intent to the Google Maps app, so if it is not
                    // installed startActivity throws ActivityNotFoundException and the catch shows
                    // the toast instead.
                    intent.setPackage("com.google.android.apps.maps");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Install google map app to show", Toast.LENGTH_LONG).show();
                }
            }
        });
        return view;
    }


    /* Adapter showing an image and a name for each place */
    public class AustraliaPlaceAdapter extends ArrayAdapter<String> {
        /** Variable to hold current activity */
        public final Activity activity;
        /* Create two array for images and texts */
        public final String[] placeNames;
        /**
         * Read by the same position as placeNames; the ArrayAdapter counts only placeNames, so
         * this array must be at least as long.
         */
        public final Integer[] imageIds;

        public AustraliaPlaceAdapter(Activity activity,
                                     Integer[] imageIds, String[] placeNames) {
            // Passing placeNames to the superclass makes getCount equal its length, 13 here, which
            // decides how many cells the grid asks for.
            super(activity, R.layout.famous_place_item, placeNames);
            this.activity = activity;
            this.imageIds = imageIds;
            this.placeNames = placeNames;
        }

        /** Inflate a new item view with the place image and name */
        @Override
        public View getView(int position,View view,ViewGroup parent) {
            // A new row is built from the activity's inflater on each call; the view argument is
            // not reused.
            LayoutInflater inflater = activity.getLayoutInflater();
            // With a null root the attachToRoot flag has no effect, and the inflated row itself is
            // returned.
            View item= inflater.inflate(R.layout.famous_place_item, null,true);

            CircularImageView imageView = (CircularImageView) item.findViewById(R.id.CircularImageView);
            TextView textView = (TextView) item.findViewById(R.id.name);

            // Position 8, for example, gets the Sydney Opera House image and name.
            imageView.setImageResource(imageIds[position]);
            textView.setText(placeNames[position]);

            return item;
        }
    }
}
