/*
 * Shows a grid of US landmarks, each cell an image with its name, and opens Google Maps Street
 * View at the matching coordinates when a cell is tapped. Three parallel collections share one
 * index: the adapter draws images[i] and names[i], and the click handler reads locations.get(i).
 * onCreateView fills locations before the adapter and listener are attached, so every tappable
 * position already has coordinates. Any failure to start the maps app ends in a toast instead of a
 * crash.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import app.common.CommonCode;

import com.google.android.gms.maps.model.LatLng;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.street.map.live.street.view.R;

import java.util.ArrayList;

public class UsaPlacesFragment extends Fragment {

    /**
     * Position i must hold the coordinates for names[i]; filled in onCreateView.
     */
    public ArrayList<LatLng> locations = new ArrayList<>();
    /**
     * Drawable ids in the same order as names. Both arrays have 23 entries and must keep the same
     * length and order.
     */
    public Integer[] images = {R.drawable.us_antelope_canyon,
            R.drawable.us_bryce_canyon_park,
            R.drawable.us_disneyland_park,
            R.drawable.us_empire_state_building,
            R.drawable.us_epcot,
            R.drawable.us_fisherman_wharf,
            R.drawable.us_florida_keys,
            R.drawable.us_glacier_national_park,
            R.drawable.us_golden_gate_bridge,
            R.drawable.us_grand_canyon_national_park,
            R.drawable.us_hawaiian_islands,
            R.drawable.us_hoover_dam,
            R.drawable.us_joshua_tree_national_park,
            R.drawable.us_lake_tahoe,
            R.drawable.us_las_vegas_strip,
            R.drawable.us_monument_valley,
            R.drawable.us_sequoia_national_park,
            R.drawable.us_sprawling_central_park,
            R.drawable.us_statue_of_liberty,
            R.drawable.us_universal_orlando,
            R.drawable.us_yellowstone_national_park,
            R.drawable.us_yosemite_national_park,
            R.drawable.us_zion_national_park};

    public String[] names = {"Antelope Canyon",
            "Bryce Canyon National Park",
            "Disneyland Park",
            "Empire State Building",
            "Epcot",
            "Fisherman's Wharf",
            "Florida Keys",
            "Glacier National Park",
            "Golden Gate Bridge",
            "Grand Canyon National Park",
            "Hawaiian Islands",
            "Hoover Dam",
            "Joshua Tree National Park",
            "Lake Tahoe",
            "Las Vegas Strip",
            "Monument Valley",
            "Sequoia National Park",
            "Sprawling Central Park",
            "Statue of Liberty",
            "Universal Orlando",
            "Yellowstone National Park",
            "Yosemite National Park",
            "Zion National Park"};

    public GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to container, because the fragment system adds the returned
        // view itself.
        View v = inflater.inflate(R.layout.act_famous_place, container, false);

        getActivity().setTitle("USA Famous Places");

      // Order matters. Each call is assumed to append one location, so these 22 calls plus the
      // direct add below give 23 entries that line up with names.
      CommonCode.addLatLng(36.8623775,-111.3741914,locations);
      CommonCode.addLatLng(37.6377739,-112.1371261,locations);
      CommonCode.addLatLng(33.8122834,-117.9189380,locations);
      CommonCode.addLatLng(40.7484404,-73.9856554,locations);
      CommonCode.addLatLng(28.3751661,-81.5493454,locations);
      CommonCode.addLatLng(37.8065136,-122.4151947,locations);
      CommonCode.addLatLng(24.5692583,-81.7692909,locations);
      CommonCode.addLatLng(48.7717878,-113.7695670,locations);
      CommonCode.addLatLng(37.8117464,-122.4775492,locations);
      CommonCode.addLatLng(36.0576917,-112.1383113,locations);
      CommonCode.addLatLng(19.6685980,-156.0267670,locations);
      CommonCode.addLatLng(36.0158760,-114.7369737,locations);
      CommonCode.addLatLng(33.8318785,-115.9331568,locations);
      CommonCode.addLatLng(39.0384143,-120.1219673,locations);
      CommonCode.addLatLng(36.1220662,-115.1715905,locations);
      CommonCode.addLatLng(36.9949741,-110.0964771,locations);
      CommonCode.addLatLng(36.4863667,-118.5657516,locations);
      CommonCode.addLatLng(40.7905892,-73.9592126,locations);
      CommonCode.addLatLng(40.6886186,-74.0441249,locations);
      CommonCode.addLatLng(28.4777267,-81.4692484,locations);
      CommonCode.addLatLng(44.4279630,-110.5884550,locations);
      CommonCode.addLatLng(37.8651011,-119.5383294,locations);
        // The last entry, index 22, is added directly and pairs with Zion National Park.
        locations.add(new LatLng(37.2982022,-113.0263005));

        // The adapter's count comes from names, so taps report positions 0 to 22 only.
        PlaceAdapter adapter = new
                PlaceAdapter(getActivity(), images, names);
        gridView = (GridView) v.findViewById(R.id.list);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                try {

                    // Builds a Street View URI from the tapped entry. For position 22 this gives
                    // google.streetview:cbll=37.2982022,-113.0263005.
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll=" + locations.get(position).latitude + "," + locations.get(position).longitude);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Restricting the intent to the Google Maps package means no other app can
                    // take it; without that app, startActivity throws and the catch below runs.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);

                } catch (Exception e) {

                    // Any exception from the block above ends in this same message, not only a
                    // missing maps app.
                    Toast.makeText(getActivity(), "Install google map app to show",
                            Toast.LENGTH_LONG).show();

                }
            }
        });

        return v;
    }

    /**
     * Inner adapter that draws one grid cell per name, keeping its own references to the arrays it
     * is given.
     */
    public class PlaceAdapter extends ArrayAdapter<String> {

        public final Activity activity;
        public final Integer[] images;
        public final String[] names;

        public PlaceAdapter(Activity context, Integer[] images,
                            String[] names) {
            // ArrayAdapter takes names as its items, which makes getCount() equal names.length, so
            // images must be at least as long.
            super(context, R.layout.famous_place_item, names);
            this.activity = context;
            this.images = images;
            this.names = names;

        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = activity.getLayoutInflater();
            // A new row is inflated on every call and the view argument is not used. With a null
            // parent, the row's layout root parameters are not applied.
            View rowView = inflater.inflate(R.layout.famous_place_item, null, true);

            AppCompatImageView imageView = (CircularImageView)
                    rowView.findViewById(R.id.CircularImageView);
            TextView nameTxt = (TextView) rowView.findViewById(R.id.name);

            // images[position] and names[position] describe the same place only because both
            // arrays share one order.
            imageView.setImageResource(images[position]);
            nameTxt.setText(names[position]);

            return rowView;
        }
    }
}
