/*
 * Click handler that passes a fixed Play Store developer-page URL to MainActivity.openUrl; that
 * URL does not depend on the package.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

    final MainActivity activity;

    ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openUrl("https://play.google.com/store/apps/developer?id=Example+Studio");
    }

}
