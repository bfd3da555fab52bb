// Stand-in for the Audience Network SDK (no ad service here): only the members the app calls.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Ends in onError with no fill. */
    public void loadAd() {
        AdError.failLater(this, listener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Nothing is ever loaded: shows nothing and reports false. */
    public boolean show() {
        return false;
    }
}
