/*
 * When the second option's animation ends, sets the first activity's choice to 2 and calls that
 * option's handler. Start and repeat events are ignored.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.animation.Animation;

class FirstStepTwoAnimationListener implements Animation.AnimationListener {

    final ActivityFirst firstActivity;

    FirstStepTwoAnimationListener(ActivityFirst firstActivity) {
        this.firstActivity = firstActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The assignment comes before the handler call, so the handler reads 2.
        firstActivity.selectedOption = 2;
        firstActivity.onSecondOptionSelected();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
