/*
 * Copies the key sound button's state into the settings preferences and confirms each change with
 * a toast. Checked turns key touch sound on and unchecked turns it off.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.widget.CompoundButton;
import android.widget.Toast;

class KeySoundCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final ActivitySetting settingsActivity;

    KeySoundCheckedChangeListener(ActivitySetting settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This runs on any change to the button's state, including changes made in code with
        // setChecked, not only on user taps.
        if (isChecked) {
            settingsActivity.prefs.setKeySoundEnabled(true);
            Toast.makeText(settingsActivity, "Key Touch Sound On", Toast.LENGTH_SHORT).show();
        } else {
            settingsActivity.prefs.setKeySoundEnabled(false);
            Toast.makeText(settingsActivity, "Key Touch Sound Off", Toast.LENGTH_SHORT).show();
        }
    }
}
