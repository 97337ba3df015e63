/*
 * Click handler for the exit dialog's cancel button that empties the activity's native ad
 * container and closes the dialog.
 */
package app.places;

import android.app.Dialog;
import android.view.View;

import com.map.street.MainActivity;

public class DismissDialogClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public DismissDialogClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Detaches the native ad view from this dialog, because Android throws if a view that
        // still has a parent is added to the next exit dialog's container.
        activity.nativeAdContainer.removeAllViews();
        dialog.dismiss();
    }
}
