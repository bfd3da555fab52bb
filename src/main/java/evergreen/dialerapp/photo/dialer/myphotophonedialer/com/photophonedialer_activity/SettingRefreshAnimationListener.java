/*
 * Opens the change-theme screen through the settings activity when the click animation started by
 * the refresh click listener ends. Start and repeat do nothing.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.animation.Animation;

class SettingRefreshAnimationListener implements Animation.AnimationListener {

    final SettingRefreshClickListener refreshClickListener;

    SettingRefreshAnimationListener(SettingRefreshClickListener refreshClickListener) {
        this.refreshClickListener = refreshClickListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The activity is reached through the click listener that built this instance.
        refreshClickListener.settingsActivity.openChangeTheme();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
