/*
 * Runs after the backspace press animation ends: drops the last character of the dialer's number
 * field, stores the shorter text as the entered number, and redraws the display when the field is
 * already empty.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_fragment;

import android.view.animation.Animation;

class BackspaceAnimationListener implements Animation.AnimationListener {
    final FragmentDialer dialer;

    BackspaceAnimationListener(FragmentDialer dialer) {
        this.dialer = dialer;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Works from the field's text, not enteredNumber, so "123" becomes "12".
        String currentNumber = dialer.numberInput.getText().toString();
        if (currentNumber.length() > 0) {
            String newNumber = currentNumber.substring(0, currentNumber.length() - 1);
            dialer.numberInput.setText(newNumber);
            dialer.enteredNumber = newNumber;
            dialer.numberInput.setSelection(dialer.numberInput.length());
        } else {
            dialer.updateNumberDisplay();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
