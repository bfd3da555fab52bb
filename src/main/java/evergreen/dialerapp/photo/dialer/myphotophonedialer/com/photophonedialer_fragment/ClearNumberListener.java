/*
 * Clears the dialer's number, both the field text and the stored entered number, when the
 * long-press backspace animation ends; it reaches the fragment through the long-click listener
 * that created it.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_fragment;

import android.view.animation.Animation;

class ClearNumberListener implements Animation.AnimationListener {
    final BackspaceLongClickListener owner;

    ClearNumberListener(BackspaceLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Unlike a single backspace, this skips updateNumberDisplay, so no key sound plays.
        owner.dialer.numberInput.setText("");
        owner.dialer.enteredNumber = "";
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
