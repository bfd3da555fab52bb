/*
 * When the third option's animation ends, stores option 3 as the first activity's choice and runs
 * that option's handler. Start and repeat do nothing.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.animation.Animation;

class FirstStepThreeAnimationListener implements Animation.AnimationListener {

    final ActivityFirst firstActivity;

    FirstStepThreeAnimationListener(ActivityFirst firstActivity) {
        this.firstActivity = firstActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // selectedOption is written first, so onThirdOptionSelected already reads 3.
        firstActivity.selectedOption = 3;
        firstActivity.onThirdOptionSelected();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
