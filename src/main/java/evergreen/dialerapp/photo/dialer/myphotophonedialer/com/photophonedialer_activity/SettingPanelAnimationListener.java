/*
 * Opens the add-widget screen through the settings activity when the click animation started by
 * the panel click listener ends. Start and repeat are ignored.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.animation.Animation;

class SettingPanelAnimationListener implements Animation.AnimationListener {

    final SettingPanelClickListener panelClickListener;

    SettingPanelAnimationListener(SettingPanelClickListener panelClickListener) {
        this.panelClickListener = panelClickListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The activity is reached through the click listener that created this instance.
        panelClickListener.settingsActivity.openAddWidget();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
