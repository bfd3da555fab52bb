/*
 * Receives lifecycle events for the dialer's native ad slot. A failed load hides the ad container
 * and logs the error code. Closing and clicking are logged, and all other events only pass through
 * to the base AdListener.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

class NativeAdEventListener extends AdListener {

    final ActivityDialer dialerActivity;
    /**
     * This container is the view hidden on failure; the dialer activity passes it in.
     */
    final RelativeLayout adContainer;

    NativeAdEventListener(ActivityDialer dialerActivity, RelativeLayout adContainer) {
        this.dialerActivity = dialerActivity;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        Log.e("Jx's","native closed : ");
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // With the container gone, the dialer shows no empty space where the ad would be.
        adContainer.setVisibility(View.GONE);

        // The int argument is the ad library's error code, and it is only logged here.
        Log.e("Jx's","Failed to load native: "+i);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();

        Log.e("Jx's","native click : ");
    }
}
