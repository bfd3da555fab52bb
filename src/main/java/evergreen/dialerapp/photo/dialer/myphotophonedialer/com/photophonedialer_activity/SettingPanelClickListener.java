/*
 * Plays the shared click animation on the opacity row, then opens the add-widget screen when that
 * animation ends.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.View;

class SettingPanelClickListener implements View.OnClickListener {

    final ActivitySetting settingsActivity;

    SettingPanelClickListener(ActivitySetting settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        settingsActivity.opacityRow.startAnimation(settingsActivity.clickAnimation);

        // Every click sets a new end listener, replacing the one left by the last row clicked.
        settingsActivity.clickAnimation.setAnimationListener(new SettingPanelAnimationListener(this));


    }
}
