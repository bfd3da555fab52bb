/*
 * Click handler that starts ActivityFirst and then, only when
 * SplashScreenActivity.isExistingInstall is true, asks MainActivity to show an interstitial.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import android.content.Intent;
import android.view.View;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity.ActivityFirst;

class NavigationClickListener implements View.OnClickListener {

    final MainActivity activity;

    NavigationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ActivityFirst.class));

        // The ad call comes after startActivity, so navigation happens whether or not an ad is
        // shown.
        if (SplashScreenActivity.isExistingInstall) {
            activity.showInterstitialAd();
        }
    }

}
