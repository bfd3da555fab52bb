package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.animation.Animation;

/**
 * Runs after the color row's click animation finishes and opens the color picker dialog seeded
 * with the activity's currently selected color.
 */
class ColorDialogAnimationListener implements Animation.AnimationListener {

    final ColorPickerClickListener clickHandler;

    ColorDialogAnimationListener(ColorPickerClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }


    @Override
    public void onAnimationEnd(Animation animation) {
        // Every builder call below must happen before the final build call, which creates the
        // dialog that is shown.
        za.c_2 dialog = za.c_2.a(clickHandler.settingsActivity);
        dialog.a("Choose color");
        dialog.b(clickHandler.settingsActivity.selectedColor);
        dialog.a(ya.e_2.a_2.FLOWER);
        dialog.a(12);
        dialog.a(new IntCallbackAdapter(this));
        dialog.a("ok", new ColorSelectionListener(this));
        dialog.a("cancel", new ColorCancelClickListener(this));
        dialog.a().show();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
