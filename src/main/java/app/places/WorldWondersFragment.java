/*
 * Shows a grid of eight world wonders and opens Google Maps Street View at the tapped wonder's
 * coordinates. The images, names and locations collections are parallel, so index i in each
 * describes the same place. onCreateView fills locations, then attaches the adapter and a click
 * listener that reads locations.get(position).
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

public class WorldWondersFragment extends Fragment {
    public ArrayList<LatLng> locations = new ArrayList<>();
    /**
     * Eight drawable ids ordered like names; the adapter indexes both arrays with the same
     * position.
     */
    public Integer[] images = {R.drawable.w_chichenitza,
            R.drawable.w_christ_the_redeemer,
            R.drawable.w_colosseum,
            R.drawable.w_great_wall_china,
            R.drawable.w_machu_picchu,
            R.drawable.w_petra_jordan,
            R.drawable.w_pyramid_giza,
            R.drawable.w_taj_mahal};

    public String[] names = {"Chichen Itza",
            "Christ the Redeemer",
            "Colosseum",
            "Great Wall of China",
            "Machu Picchu",
            "Petra Jordan",
            "Great Pyramid of Giza",
            "Taj Mahal"};


    public GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to container; the fragment system adds the returned view.
        View v = inflater.inflate(R.layout.act_worlds_wonder_place, container, false);

        getActivity().setTitle("Worlds Wonders");
        // Each call is assumed to append one location in order. These seven plus the direct add
        // below make eight, one per name.
        CommonCode.addLatLng(20.6833926,-88.5685998,locations);
        CommonCode.addLatLng(-22.9518947,-43.2101965,locations);
        CommonCode.addLatLng(41.8906288,12.4908419,locations);
        CommonCode.addLatLng(40.4319077,116.5703749,locations);
        CommonCode.addLatLng(-13.1635761,-72.5449739,locations);
        CommonCode.addLatLng(30.3284364,35.4443246,locations);
        CommonCode.addLatLng(29.9773817,31.1326382,locations);
        // Index 7, paired with Taj Mahal.
        locations.add(new LatLng(27.1740791,78.0422537));


        // Item count comes from names, so click positions run from 0 to 7.
        WonderAdapter adapter = new
                WonderAdapter(getActivity(), images, names);
        gridView = (GridView) v.findViewById(R.id.list);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                try {

                    // For position 7 this builds google.streetview:cbll=27.1740791,78.0422537.
                    Uri gmmIntentUri = Uri.parse("google.streetview:cbll=" + locations.get(position).latitude + "," + locations.get(position).longitude);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Only the Google Maps app may handle this intent; if it is absent,
                    // startActivity throws and the toast is shown.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);

                } catch (Exception e) {

                    Toast.makeText(getActivity(), "Install google map app to show",
                            Toast.LENGTH_LONG).show();

                }
            }
        });

        return v;
    }

    /**
     * Adapter drawing an image and a name for each wonder, reusing the famous_place_item row
     * layout.
     */
    public class WonderAdapter extends ArrayAdapter<String> {

        public final Activity activity;
        public final Integer[] images;
        public final String[] names;

        public WonderAdapter(Activity context, Integer[] images,
                             String[] names) {
            // Passing names makes getCount() names.length; images must match it.
            super(context, R.layout.famous_place_item, names);
            this.activity = context;
            this.images = images;
            this.names = names;

        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = activity.getLayoutInflater();
            // Inflates a new row for every position, ignoring the view argument.
            View rowView = inflater.inflate(R.layout.famous_place_item, null, true);

            AppCompatImageView imageView = (CircularImageView)
                    rowView.findViewById(R.id.CircularImageView);
            TextView nameTxt = (TextView) rowView.findViewById(R.id.name);

            // Shared index keeps each picture with its name.
            imageView.setImageResource(images[position]);
            nameTxt.setText(names[position]);

            return rowView;
        }
    }
}
