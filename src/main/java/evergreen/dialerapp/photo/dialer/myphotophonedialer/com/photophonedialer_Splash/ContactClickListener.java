/*
 * Click handler that hands the click straight to MainActivity.shareImage(); it keeps the activity
 * only to make that one call.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import android.view.View;

class ContactClickListener implements View.OnClickListener {

    final MainActivity activity;

    ContactClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareImage();
    }

}
