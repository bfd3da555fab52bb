/*
 * On a long press of backspace, plays the shared press animation and, when it ends, clears the
 * entered number through ClearNumberListener.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_fragment;

import android.view.View;

class BackspaceLongClickListener implements View.OnLongClickListener {
    final FragmentDialer dialer;

    BackspaceLongClickListener(FragmentDialer dialer) {
        this.dialer = dialer;
    }

    @Override
    public boolean onLongClick(View v) {
        dialer.backspaceButton.startAnimation(dialer.buttonAnimation);
        dialer.buttonAnimation.setAnimationListener(new ClearNumberListener(this));
        // Consuming the long press keeps the ordinary backspace click from firing as well.
        return true;
    }
}
