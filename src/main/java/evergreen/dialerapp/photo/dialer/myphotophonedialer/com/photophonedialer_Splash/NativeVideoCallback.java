/*
 * Receives video lifecycle events for a native ad. It keeps a reference to the listener that
 * created it and only calls the base behavior when a video ends.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import com.google.android.gms.ads.VideoController;

class NativeVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final NativeAdLoadedListener listener;

    NativeVideoCallback(NativeAdLoadedListener nativeAdLoadedListener) {
        this.listener = nativeAdLoadedListener;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
