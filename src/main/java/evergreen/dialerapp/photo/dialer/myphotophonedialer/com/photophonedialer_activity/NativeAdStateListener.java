/*
 * Video lifecycle callback attached by the loaded-ad listener; its end-of-video hook only calls
 * the base class, so it adds no behavior of its own.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import com.google.android.gms.ads.VideoController;

class NativeAdStateListener extends VideoController.VideoLifecycleCallbacks {

    final NativeAdLoadedListener loadedListener;

    NativeAdStateListener(NativeAdLoadedListener loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
