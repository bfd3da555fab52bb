/*
 * Handles the settings screen's interstitial ad: when the ad is dismissed, it asks the settings
 * activity to load another one if needed. All other callbacks, including errors, do nothing.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class SettingInterstitialAdListener implements InterstitialAdListener {

    final ActivitySetting settingsActivity;

    SettingInterstitialAdListener(ActivitySetting settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The activity decides whether a load is needed; this listener only starts the check.
        settingsActivity.loadInterstitialIfNeeded();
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
