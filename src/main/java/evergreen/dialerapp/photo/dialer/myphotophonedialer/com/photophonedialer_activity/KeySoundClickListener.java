/*
 * Plays the shared click animation on the add-widget row, then toggles the key sound setting when
 * the animation ends.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.View;

class KeySoundClickListener implements View.OnClickListener {
    final ActivitySetting settingsActivity;

    KeySoundClickListener(ActivitySetting settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        settingsActivity.addWidgetRow.startAnimation(settingsActivity.clickAnimation);

        // A new end listener is attached on each click, replacing the one left on the shared
        // animation by the last row clicked.
        settingsActivity.clickAnimation.setAnimationListener(new KeySoundToggleAnimationListener(this));


    }
}
