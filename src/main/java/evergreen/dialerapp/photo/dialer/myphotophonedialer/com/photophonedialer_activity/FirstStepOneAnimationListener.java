/*
 * When the first option's animation ends, records option 1 as the first activity's choice and runs
 * that option's handler. Start and repeat are ignored.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.animation.Animation;

class FirstStepOneAnimationListener implements Animation.AnimationListener {

    final ActivityFirst firstActivity;

    FirstStepOneAnimationListener(ActivityFirst firstActivity) {
        this.firstActivity = firstActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The field is set before the handler runs, so the handler sees the new value.
        firstActivity.selectedOption = 1;
        firstActivity.onFirstOptionSelected();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
