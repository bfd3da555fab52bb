/*
 * After the call button's press animation ends, refreshes the number display from the entered
 * number and places a call only when that number is not empty.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_fragment;

import android.view.animation.Animation;

class CallAfterAnimationListener implements Animation.AnimationListener {
    final FragmentDialer dialer;

    CallAfterAnimationListener(FragmentDialer dialer) {
        this.dialer = dialer;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs before the check, so the field is redrawn, and the key sound plays if enabled, even
        // when no call follows.
        dialer.updateNumberDisplay();
        if (dialer.enteredNumber.length() > 0) {
            dialer.placeCall();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
