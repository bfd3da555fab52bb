/*
 * Plays the settings activity's shared click animation on the color row, then opens the color
 * dialog when that animation ends.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.View;

class ColorPickerClickListener implements View.OnClickListener {

    final ActivitySetting settingsActivity;

    ColorPickerClickListener(ActivitySetting settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        settingsActivity.colorRow.startAnimation(settingsActivity.clickAnimation);
        // The listener is set on the shared clickAnimation and replaces any end action that
        // another row set on it earlier.
        settingsActivity .clickAnimation.setAnimationListener(new ColorDialogAnimationListener(this));
    }
}
