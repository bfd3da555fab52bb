/*
 * Hands each click on the view it is set on to the settings activity's onBackPressed, so that view
 * acts like the back key.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.View;

class SettingBackClickListener implements View.OnClickListener {

    final ActivitySetting settingsActivity;

    SettingBackClickListener(ActivitySetting settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        settingsActivity.onBackPressed();
    }
}
