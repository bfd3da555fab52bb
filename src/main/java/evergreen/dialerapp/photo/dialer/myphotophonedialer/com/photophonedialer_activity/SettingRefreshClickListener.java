/*
 * Plays the shared click animation on the change-theme row, then opens the change-theme screen
 * once that animation finishes.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.View;

class SettingRefreshClickListener implements View.OnClickListener {
    final ActivitySetting settingsActivity;

    SettingRefreshClickListener(ActivitySetting settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        settingsActivity.changeThemeRow.startAnimation(settingsActivity.clickAnimation);

        // The end listener is replaced on every click, because the same animation object is shared
        // by several settings rows.
        settingsActivity.clickAnimation.setAnimationListener(new SettingRefreshAnimationListener(this));


    }
}
