/*
 * Handles the dialog's negative button: clears the fragment's shouldRequestLocation so later
 * onResume calls skip the location checks and this dialog, then dismisses it.
 */
package app.places;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public final HomeMapFragment homeFragment;

    public CancelDialogListener(HomeMapFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.homeFragment.shouldRequestLocation = false;
        dialog.dismiss();
    }
}
