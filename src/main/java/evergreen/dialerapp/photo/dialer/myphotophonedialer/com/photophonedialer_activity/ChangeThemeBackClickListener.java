/*
 * Calls the change-theme activity's onBackPressed on every click of the view it is set on, so that
 * view behaves like the system back key.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.View;

class ChangeThemeBackClickListener implements View.OnClickListener {

    final ActivityChangeTheme changeThemeActivity;

    ChangeThemeBackClickListener(ActivityChangeTheme changeThemeActivity) {
        this.changeThemeActivity = changeThemeActivity;
    }

    @Override
    public void onClick(View view) {
        changeThemeActivity.onBackPressed();
    }
}
