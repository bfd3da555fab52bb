package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;

/**
 * The splash interstitial's events: shown when it loads, the more-apps grid once it is closed, and
 * after a short delay the same grid when it fails to load.
 */
class SplashAdListener extends AdListener {

    final SplashScreenActivity activity;

    SplashAdListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // The ad is shown only once the splash has set adLoaded; otherwise this load does not show
        // it.
        if (activity.adLoaded) {
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdClosed() {
        activity.proceedToLetsGo();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is not looked at; DelayedSplashRunnable runs 1000 ms later.
        new Handler().postDelayed(new DelayedSplashRunnable(this), 1000);
    }
}
