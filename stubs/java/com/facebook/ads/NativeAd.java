// Stand-in for the Audience Network SDK (no ad service here): only the members the app calls.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Ends in onError with no fill. */
    public void loadAd() {
        AdError.failLater(this, listener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Only a loaded ad has assets. */
    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }
}
