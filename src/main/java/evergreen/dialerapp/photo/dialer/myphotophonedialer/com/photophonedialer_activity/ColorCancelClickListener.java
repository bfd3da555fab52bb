package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.content.DialogInterface;

/**
 * The colour picker's cancel button: closes the dialog and keeps the colour as it was.
 */
class ColorCancelClickListener implements DialogInterface.OnClickListener {

    final ColorDialogAnimationListener dialogListener;

    ColorCancelClickListener(ColorDialogAnimationListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only dismisses; nothing is written to preferences, so the stored colour stands.
        dialog.dismiss();
    }
}
