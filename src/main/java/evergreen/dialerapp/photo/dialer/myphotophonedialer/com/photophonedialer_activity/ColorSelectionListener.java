/*
 * Takes the color chosen in the picker dialog and applies it to the settings screen: it saves the
 * color in preferences and uses it for the color label and the preview overlay.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.content.DialogInterface;
import android.util.Log;

import colorpickerbuilder.ColorPickerCallback;

class ColorSelectionListener
        implements ColorPickerCallback {
    final ColorDialogAnimationListener dialogListener;

    ColorSelectionListener(ColorDialogAnimationListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onColorPicked(DialogInterface dialog, int color, Integer[] allColors) {
        Log.e("---color", "" + color);
        this.dialogListener.parent.settingsActivity.prefs.setSelectedColor(color);
        this.dialogListener.parent.settingsActivity.selectedColor = color;
        this.dialogListener.parent.settingsActivity.colorLabel.setBackgroundColor(this.dialogListener.parent.settingsActivity.selectedColor);
        this.dialogListener.parent.settingsActivity.previewOverlay.setBackgroundColor(this.dialogListener.parent.settingsActivity.selectedColor);
    }
}
