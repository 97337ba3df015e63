/*
 * Opens each of four place grids from the navigation drawer and checks the cell count, the first
 * cell's name and image, and that the last cell can be built. It then taps the first and last
 * cells and checks the Street View intents. The arrays below are parallel by drawer item. A final
 * tap with activity checking on must show the install toast.
 */
package app.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.map.street.MainActivity;
import com.street.map.live.street.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaceGridsTest {

    @Test
    public void eachGridShowsItsCellsAndATapOpensThatCellInStreetView() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int[] items = {R.id.nav_usa_places, R.id.nav_famous_places, R.id.nav_australia_places, R.id.nav_worlds_wonders};
        // Expected cell counts in the order of items; first and last hold the coordinate text that
        // each grid's first and last cell must put into the Street View URI.
        int[] counts = {23, 31, 13, 8};
        String[] firstNames = {"Antelope Canyon", "Acropolis of Athens", "Bondi Beach", "Chichen Itza"};
        String[] first = {"36.8623775,-111.3741914", "37.9716864,23.724603", "-33.891543,151.2771355", "20.6833926,-88.5685998"};
        String[] last = {"37.2982022,-113.0263005", "52.379472,4.5291533", "-20.2630802,148.7160483", "27.1740791,78.0422537"};
        for (int i = 0; i < items.length; i++) {
            ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(items[i], 0);
            activity.getSupportFragmentManager().executePendingTransactions();
            GridView grid = activity.findViewById(R.id.list);
            ListAdapter adapter = grid.getAdapter();
            assertEquals(counts[i], adapter.getCount());
            View cell = adapter.getView(0, null, grid);
            assertEquals(firstNames[i], ((TextView) cell.findViewById(R.id.name)).getText().toString());
            assertNotNull(((ImageView) cell.findViewById(R.id.CircularImageView)).getDrawable());
            // Building the last cell fails with an index error if the image array is shorter than
            // the name array.
            adapter.getView(counts[i] - 1, null, grid);

            // The click position, not the view, picks the coordinate, so the first cell's view is
            // reused for the last tap.
            grid.performItemClick(cell, 0, 0);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals("google.streetview:cbll=" + first[i], intent.getDataString());
            assertEquals("com.google.android.apps.maps", intent.getPackage());
            grid.performItemClick(cell, counts[i] - 1, 0);
            assertEquals("google.streetview:cbll=" + last[i], shadowOf(activity).getNextStartedActivity().getDataString());
        }
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((GridView) activity.findViewById(R.id.list)).performItemClick(null, 0, 0);
        assertEquals("Install google map app to show", ShadowToast.getTextOfLatestToast());
    }
}
