/*
 * Click handler that passes a market URI for this app's own package to MainActivity.openUrl,
 * pointing at the app's store page.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import android.view.View;

class PrivacyClickListener implements View.OnClickListener {

    final MainActivity activity;

    PrivacyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openUrl("market://details?id=" + activity.getPackageName());
    }

}
