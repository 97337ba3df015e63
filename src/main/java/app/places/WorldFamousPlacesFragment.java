/*
 * Shows a grid of world landmarks, each cell an image with a name, and opens Google Maps Street
 * View at the place that is tapped. The adapter draws cells from imageIds and placeNames, while
 * the click handler looks up the tapped position in coordinates, which onCreateView fills. The
 * three collections are parallel and must stay the same length and order, 31 entries each here;
 * inserting a place in one of them without the other two shifts every later cell onto the wrong
 * image, name or location.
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

/***************** Famous places Lat Long
 *37.9716864,23.724603//ACROPOLIS_OF_ATHENS;
 * 51.5007292, -0.1246254//BIG_BEN;
 * 52.5164479, 13.3782718//BRANDENBURG_GATE;
 * 51.501656, -0.140289//BUCKINGHAM_PALACE;
 * 25.1962812, 55.2751219//BURJ_KHALIFA;
 * 38.8897425, -77.0103935//CAPITOL_HILL;
 * 48.8610008, 2.3517389//CENTRE_GEORGES_POMPIDOU;
 * 55.9488889, -3.2018432//EDINBURGH_CASTLE;
 * 48.8575171, 2.2956009//EFFIEL_TOWER;
 * -27.1283869, -109.3412883//EASTER_ISLAND;
 * 35.3166999, 139.5361546//THE_GREAT_BUDDHA_KAMAKURA;
 * 29.9752654, 31.1379015//THE_GREAT_SPHINX_GIZA_EGIPT;
 * 49.284308, -123.1437664//INUKSHUK;
 * 21.4225121, 39.8253326//KAABA;
 * 51.8834608, 4.63952//KINDERDIJK;
 * 41.0085835, 28.9801556//HAGIA_SOPHIA;
 * 43.7228779, 10.3965446//TOWER_OF_PISA;
 * 51.5031341, -0.1184357//LONDON_EYE;
 * 48.8608747, 2.3406626//LOUVRE_RIVOLI;
 * 35.3605552, 138.727777//MOUNT_FUJI;
 * 40.255149, 116.2235556//MING_TOMBS;
 * 48.8525682, 2.3506616//NOTRE_DAME_DE_PARIS;
 * 41.8933271, 12.4869999//ROMAN_FORUM;
 * 41.4032857, 2.174673//SAGRADA_FAMILIA;
 * 55.7525229, 37.6230868//BASIL_CATHEDRAL;
 * 43.317564, 11.329359//SIENA;
 * 51.1788902, -1.8263888//STONEHENGE;
 * 51.5044913, -0.0766622//TOWER_BRIDGE;
 * 51.5081124, -0.0759493//TOWER_OF_LONDON;
 * 52.3579679, 4.8810612//VAN_GOGH_MUSEUM;
 * 52.379472, 4.5291533//ZANDVOORT;
 * */

public class WorldFamousPlacesFragment extends Fragment {
    /**
     * Set in onCreateView; the adapter and the item click listener are both attached to it there.
     */
    public GridView gridView;
    /**call the constructor of ArrayList to
     * create an instance of that ArrayList.*/
    public ArrayList<LatLng> coordinates = new ArrayList<>();

    /**Array of all images used in grid view*/
    public Integer[] imageIds = {
            R.drawable.f_acropolis_athens,
            R.drawable.f_big_ben,
            R.drawable.f_brandenburg_gate,
            R.drawable.f_buckingham_palace,
            R.drawable.f_burj_khalifa,
            R.drawable.f_capitol_hill,
            R.drawable.f_centre_georges_pompidou,
            R.drawable.f_edinburgh_castle,
            R.drawable.f_effiel_tower,
            R.drawable.f_easter_island,
            R.drawable.f_the_great_buddha_kamakura,
            R.drawable.f_the_great_sphinx_giza_egipt,
            R.drawable.f_inukshuk,
            R.drawable.f_kaaba,
            R.drawable.f_kinderdijk,
            R.drawable.f_hagia_sophia,
            R.drawable.f_tower_of_pisa,
            R.drawable.f_london_eye,
            R.drawable.f_louvre_rivoli,
            R.drawable.f_mount_fuji,
            R.drawable.f_ming_tombs,
            R.drawable.f_notre_dame_de_paris,
            R.drawable.f_roman_forum,
            R.drawable.f_sagrada_familia,
            R.drawable.f_basil_cathedral_moscow_russia,
            R.drawable.f_siena,
            R.drawable.f_stonehenge,
            R.drawable.f_tower_bridge,
            R.drawable.f_tower_london,
            R.drawable.f_van_gogh_museum,
            R.drawable.f_zandvoort,
    };

    /**Array of image names used in grid view*/
    public String[] placeNames = {
            "Acropolis of Athens",
            "Big Ben",
            "Brandenburg Gate",
            "Buckingham Palace",
            "Burj Khalifa",
            "Capitol Hill",
            "Centre Georges Pompidou",
            "Edinburgh Castle",
            "Eiffel Tower",
            "Easter Island",
            "Great Buddha Kamakura",
            "Great Sphinx of Giza",
            "Inuksuk",
            "Kaaba",
            "Kinderdijk",
            "Hagia Sophia",
            "Leaning Tower of Pisa",
            "London Eye",
            "Louvre Rivoli",
            "Mount Fuji",
            "Ming tombs",
            "Notre Dame de Paris",
            "Roman Forum",
            "Sagrada Fam\u00edlia",
            "Saint Basil's Cathedral",
            "Siena",
            "Stonehenge",
            "Tower Bridge",
            "Tower of London",
            "Van Gogh Museum",
            "Zandvoort",
    };

    /*****Call this when Fragment first create ******/
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The layout is shared with the Australia grid; attachToRoot is false because the fragment
        // manager attaches the returned view to container.
        View view = inflater.inflate(R.layout.act_famous_place, container, false);

        // Sets the activity title while this grid is shown.
        getActivity().setTitle("Famous Places");

        // Index i here belongs to index i of imageIds and placeNames; the Eiffel Tower is at
        // position 8, so its coordinate is the ninth one added, 48.8575171, 2.2956009.
        CommonCode.addLatLng(37.9716864, 23.724603, coordinates);
        CommonCode.addLatLng(51.5007292, -0.1246254, coordinates);
        CommonCode.addLatLng(52.5164479, 13.3782718, coordinates);
        CommonCode.addLatLng(51.501656, -0.140289, coordinates);
        CommonCode.addLatLng(25.1962812, 55.2751219, coordinates);
        CommonCode.addLatLng(38.8897425, -77.0103935, coordinates);
        CommonCode.addLatLng(48.8610008, 2.3517389, coordinates);
        CommonCode.addLatLng(55.9488889, -3.2018432, coordinates);
        CommonCode.addLatLng(48.8575171, 2.2956009, coordinates);
        // Southern and western positions are plain negative numbers, which go into the URI with
        // their minus signs.
        CommonCode.addLatLng(-27.1283869, -109.3412883, coordinates);
        CommonCode.addLatLng(35.3166999, 139.5361546, coordinates);
        CommonCode.addLatLng(29.9752654, 31.1379015, coordinates);
        CommonCode.addLatLng(49.284308, -123.1437664, coordinates);
        CommonCode.addLatLng(21.4225121, 39.8253326, coordinates);
        CommonCode.addLatLng(51.8834608, 4.63952, coordinates);
        CommonCode.addLatLng(41.0085835, 28.9801556, coordinates);
        CommonCode.addLatLng(43.7228779, 10.3965446, coordinates);
        CommonCode.addLatLng(51.5031341, -0.1184357, coordinates);
        CommonCode.addLatLng(48.8608747, 2.3406626, coordinates);
        CommonCode.addLatLng(35.3605552, 138.727777, coordinates);
        CommonCode.addLatLng(40.255149, 116.2235556, coordinates);
        CommonCode.addLatLng(48.8525682, 2.3506616, coordinates);
        CommonCode.addLatLng(41.8933271, 12.4869999, coordinates);
        CommonCode.addLatLng(41.4032857, 2.174673, coordinates);
        CommonCode.addLatLng(55.7525229, 37.6230868, coordinates);
        CommonCode.addLatLng(43.317564, 11.329359, coordinates);
        CommonCode.addLatLng(51.1788902, -1.8263888, coordinates);
        CommonCode.addLatLng(51.5044913, -0.0766622, coordinates);
        CommonCode.addLatLng(51.5081124, -0.0759493, coordinates);
        CommonCode.addLatLng(52.3579679, 4.8810612, coordinates);
        // The 31st entry, index 30 for Zandvoort, is appended to the list directly.
        coordinates.add(new LatLng(52.379472, 4.5291533));

        // Built from the same arrays the coordinates follow, so the adapter's positions are valid
        // indexes into coordinates.
        FamousPlaceAdapter adapter = new FamousPlaceAdapter(
                getActivity(), imageIds, placeNames);
        // R.id.list must be a GridView in act_famous_place, or the cast fails.
        gridView = (GridView) view.findViewById(R.id.list);
        gridView.setAdapter(adapter);

        /** Open the clicked place in Google Maps street view */
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                try {
                    // For position 9 the URI is google.streetview:cbll=-27.1283869,-109.3412883,
                    // latitude before longitude.
                    String url = "google.streetview:cbll="+coordinates.get(position).latitude+","+coordinates.get(position).longitude;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // setPackage keeps the intent inside the Google Maps app, so there is no
                    // chooser; if the app is missing startActivity throws
                    // ActivityNotFoundException.
                    intent.setPackage("com.google.android.apps.maps");
                    startActivity(intent);
                } catch (Exception e) {
                    // Any exception from building or starting the intent ends here, so a failure
                    // shows this toast instead of crashing.
                    Toast.makeText(getActivity(), "Install google map app to show", Toast.LENGTH_LONG).show();
                }
            }
        });
        // The inflated layout is returned with the adapter and the listener already attached.
        return view;
    }


    /* Adapter showing an image and a name for each place */
    public class FamousPlaceAdapter extends ArrayAdapter<String> {
        /** Variable to hold current activity */
        public final Activity activity;
        /* Create two array for images and texts */
        public final String[] placeNames;
        /**
         * Read by the same position as placeNames; the superclass counts only placeNames, so this
         * array must be at least as long.
         */
        public final Integer[] imageIds;

        public FamousPlaceAdapter(Activity activity,
                                  Integer[] imageIds, String[] placeNames) {
            // Passing placeNames makes getCount equal its length, 31 here, which decides how many
            // cells the grid requests.
            super(activity, R.layout.famous_place_item, placeNames);
            this.activity = activity;
            this.imageIds = imageIds;
            this.placeNames = placeNames;
        }

        /** Inflate a new item view with the place image and name */
        @Override
        public View getView(int position,View view,ViewGroup parent) {
            // Each call builds a fresh row from the activity's inflater and does not reuse the
            // view argument.
            LayoutInflater inflater = activity.getLayoutInflater();
            // With a null root the attachToRoot flag has no effect and the inflated row itself is
            // returned.
            View item= inflater.inflate(R.layout.famous_place_item, null,true);

            // Both ids must exist in famous_place_item, or findViewById returns null and the set
            // calls below fail.
            CircularImageView imageView = (CircularImageView) item.findViewById(R.id.CircularImageView);
            TextView textView = (TextView) item.findViewById(R.id.name);

            // Position 30 gets the Zandvoort image and name; position and arrays are used as
            // given, with no bounds check beyond Java's own.
            imageView.setImageResource(imageIds[position]);
            textView.setText(placeNames[position]);

            // The finished row goes back to the GridView for this position.
            return item;
        }
    }
}
