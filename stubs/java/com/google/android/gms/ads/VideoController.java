// Stand-in for Google Mobile Ads (no ad service here): only the members the app calls.
package com.google.android.gms.ads;

public final class VideoController {
    /** No video ever plays here, so the callbacks are never called. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public boolean hasVideoContent() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
