/*
 * Handles the dialog's positive button by opening the system location source settings screen
 * through the home fragment; shouldRequestLocation stays true, so the next onResume checks the
 * providers again.
 */
package app.places;

import android.content.DialogInterface;
import android.content.Intent;

public class GpsSettingsDialogListener implements DialogInterface.OnClickListener {
    public final HomeMapFragment homeFragment;

    public GpsSettingsDialogListener(HomeMapFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.homeFragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
