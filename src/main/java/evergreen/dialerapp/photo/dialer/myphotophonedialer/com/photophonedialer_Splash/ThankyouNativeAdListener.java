/*
 * Listens for events on the thank-you screen's native ad. It logs load failures with their numeric
 * error code, along with clicks and closes, and passes every other event to the base listener
 * unchanged.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class ThankyouNativeAdListener extends AdListener {
    final ThankyouActivity activity;

    ThankyouNativeAdListener(ThankyouActivity thankyouActivity) {
        this.activity = thankyouActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // i is the SDK's numeric error code, written into the log line.
        Log.e("Alex's", "Failed to load native: " + i);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.e("Alex's", "native click : ");
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.e("Alex's", "native closed : ");
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
