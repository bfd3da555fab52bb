/*
 * Plays the shared click animation on the theme row and opens the change-background screen once
 * that animation ends.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.View;

class SettingBackgroundClickListener implements View.OnClickListener {

    final ActivitySetting settingsActivity;

    SettingBackgroundClickListener(ActivitySetting settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        settingsActivity.themeRow.startAnimation(
                settingsActivity.clickAnimation);


        // This replaces any end listener left on the shared clickAnimation by another row's click.
        settingsActivity.clickAnimation.setAnimationListener(

                new OpenBackgroundAnimationListener(this));
    }

}
