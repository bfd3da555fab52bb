/*
 * Opens a color picker dialog once the settings row's click animation ends. The picker starts from
 * the settings activity's selectedColor. Selection, OK and cancel go to helper listeners that each
 * receive this instance.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import colorpicker.ColorPickerView;
import colorpickerbuilder.ColorPickerDialogBuilder;

import android.view.animation.Animation;

class ColorDialogAnimationListener implements Animation.AnimationListener {

    final ColorPickerClickListener parent;

    ColorDialogAnimationListener(ColorPickerClickListener parent) {
        this.parent = parent;
    }


    @Override
    public void onAnimationEnd(Animation animation) {
        // The dialog is built at the end of the animation, so it appears only after the row
        // feedback has played out.
        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(parent.settingsActivity);
        builder.setTitle("Choose color");
        builder.initialColor(parent.settingsActivity.selectedColor);
        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        builder.density(12);
        builder.setOnColorSelectedListener(new IntCallbackAdapter(this));
        builder.setPositiveButton("ok", new ColorSelectionListener(this));
        builder.setNegativeButton("cancel", new ColorCancelClickListener(this));
        // Start and repeat events do nothing, so only the animation's end opens the dialog.
        builder.build().show();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
