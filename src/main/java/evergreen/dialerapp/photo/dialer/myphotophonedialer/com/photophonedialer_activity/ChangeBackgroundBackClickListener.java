/*
 * Sends any click on the view it is set on to the change-background activity's onBackPressed, so
 * that view leaves the screen like the back key.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.view.View;

class ChangeBackgroundBackClickListener implements View.OnClickListener {

    final ActivityChangeBackground changeBackgroundActivity;

    ChangeBackgroundBackClickListener(ActivityChangeBackground changeBackgroundActivity) {
        this.changeBackgroundActivity = changeBackgroundActivity;
    }

    @Override
    public void onClick(View view) {
        changeBackgroundActivity.onBackPressed();
    }
}
