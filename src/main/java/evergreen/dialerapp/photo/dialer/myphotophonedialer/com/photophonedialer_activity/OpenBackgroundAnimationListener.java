/*
 * Starts the change-background screen from the settings activity once the row's click animation
 * ends, so the screen change follows the visual feedback. Start and repeat events are ignored.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.content.Intent;
import android.view.animation.Animation;

class OpenBackgroundAnimationListener implements Animation.AnimationListener {

    final SettingBackgroundClickListener settingBackgroundClickListener;

    OpenBackgroundAnimationListener(SettingBackgroundClickListener settingBackgroundClickListener) {
        this.settingBackgroundClickListener = settingBackgroundClickListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The explicit Intent uses the settings activity as its context, targets
        // ActivityChangeBackground and carries no extras.
        settingBackgroundClickListener.
                settingsActivity.startActivity(
                new Intent(
                        settingBackgroundClickListener
                                .settingsActivity,
                        ActivityChangeBackground.class));
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
