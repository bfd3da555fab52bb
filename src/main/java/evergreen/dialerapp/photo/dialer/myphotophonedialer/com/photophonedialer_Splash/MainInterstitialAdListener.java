/*
 * Facebook interstitial listener for MainActivity whose only action is to request a new
 * interstitial when the current one is dismissed; every other callback is empty.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class MainInterstitialAdListener implements InterstitialAdListener {

    final MainActivity activity;

    MainInterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Loading again after each dismissal gives the next show a fresh ad to use; load failures
        // are not handled in onError.
        activity.loadInterstitialAd(); //Load Next
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        //Ad Error Occurred
    }

    @Override
    public void onAdLoaded(Ad ad) {
        //Interstitial Ad Loaded   and is available to show
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
