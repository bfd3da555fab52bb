/*
 * Follows one native ad load for the first activity. Both load and failure hide the loading view.
 * On load, the ad is inflated only if the loaded object is the exact instance the activity still
 * holds. The other callbacks only log.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class FirstNativeAdListener implements NativeAdListener {

    final ActivityFirst firstActivity;

    FirstNativeAdListener(ActivityFirst firstActivity) {
        this.firstActivity = firstActivity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("TAG", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());
        // On failure only the loading view is hidden, and nothing is inflated.
        firstActivity.nativeAdLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("TAG", "Native ad is loaded and ready to be displayed!");
        firstActivity.nativeAdLoadingView.setVisibility(View.GONE);

        // This identity check skips the callback when the activity's nativeAd is null or points to
        // a different ad instance than the one that loaded.
        if (firstActivity.nativeAd == null || firstActivity.nativeAd != ad) {
            return;
        }
        firstActivity.inflateAd(firstActivity.nativeAd);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("TAG", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("TAG", "Native ad impression logged!");
    }
}
