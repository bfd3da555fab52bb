// Stand-in for Google Mobile Ads (no ad service here): only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {
    /** The code the real SDK gives when no ad could be found for the request. */
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    /** Every load fails with no fill, on the main looper, after the loading call has returned. */
    static void failLater(final AdListener listener) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
