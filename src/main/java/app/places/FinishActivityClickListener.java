/*
 * Click handler for the exit dialog's exit button that finishes the given activity, which closes
 * the screen.
 */
package app.places;

import android.view.View;

import com.map.street.MainActivity;

public class FinishActivityClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public FinishActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
