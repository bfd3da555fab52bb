/*
 * Saves each seek bar position in the settings preferences twice, as the raw progress and as an
 * alpha fraction from toAlphaFraction, then sets the preview overlay's opacity from the saved
 * fraction.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final ActivitySetting settingsActivity;

    AlphaSeekBarListener(ActivitySetting settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both values are stored as strings, and the overlay reads the fraction back from
        // preferences, so the saved text must parse as a float.
        settingsActivity.prefs.setAlphaProgress("" + progress);
        settingsActivity.prefs.setAlphaValue("" + settingsActivity.toAlphaFraction(progress));
        // fromUser is not checked, so changes made in code are also saved and applied.
        settingsActivity.previewOverlay.setAlpha(Float.parseFloat(settingsActivity.prefs.getAlphaValue()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
