/*
 * Accepts an int value from the color picker and does nothing with it; it only keeps the dialog
 * listener it was given.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import colorpicker.IntCallback;

class IntCallbackAdapter
        implements IntCallback {
    final ColorDialogAnimationListener dialogListener;

    IntCallbackAdapter(ColorDialogAnimationListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onValue(int color) {
    }
}
