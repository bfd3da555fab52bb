/*
 * When the row animation ends, flips the settings activity's sound switch, saves the new state to
 * preferences and shows a toast naming it. The switch's current checked state decides which way it
 * flips.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.animation.Animation;
import android.widget.Toast;

class KeySoundToggleAnimationListener implements Animation.AnimationListener {
    final KeySoundClickListener keySoundClickListener;

    KeySoundToggleAnimationListener(KeySoundClickListener keySoundClickListener) {
        this.keySoundClickListener = keySoundClickListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Example: if the switch is checked, it becomes unchecked, the preference is set to false
        // and the toast reads "Key Touch Sound Off". An unchecked switch takes the opposite path.
        if (keySoundClickListener.settingsActivity.soundSwitch.isChecked()) {
            keySoundClickListener.settingsActivity.soundSwitch.setChecked(false);
            // setChecked may also trigger a checked-change listener on the switch if one is set,
            // so this preference write can repeat work done there.
            keySoundClickListener.settingsActivity.prefs.setKeySoundEnabled(false);
            Toast.makeText(
                    keySoundClickListener.settingsActivity,
                    "Key Touch Sound Off", Toast.LENGTH_SHORT
            ).show();
        } else {
            keySoundClickListener.settingsActivity.soundSwitch.setChecked(true);
            keySoundClickListener.settingsActivity.prefs.setKeySoundEnabled(true);
            Toast.makeText(
                    keySoundClickListener.settingsActivity,
                    "Key Touch Sound On", Toast.LENGTH_SHORT
            ).show();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
