/*
 * Acts on only one interstitial event: when the ad is dismissed, it tells the first activity to
 * continue. The display, load, click, impression and error callbacks do nothing.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FirstInterstitialAdListener implements InterstitialAdListener {

    final ActivityFirst firstActivity;

    FirstInterstitialAdListener(ActivityFirst firstActivity) {
        this.firstActivity = firstActivity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Only dismissal resumes the first activity's flow through this listener.
        firstActivity.continueAfterInterstitial();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
