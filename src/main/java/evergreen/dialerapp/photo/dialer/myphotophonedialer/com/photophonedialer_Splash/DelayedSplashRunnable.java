package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

class DelayedSplashRunnable implements Runnable {

    final SplashAdListener holder;

    DelayedSplashRunnable(SplashAdListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // proceedAfterAdFailed runs first; adLoaded is cleared and interstitialAd.show() is called
        // after it.
        holder.activity.proceedAfterAdFailed();
        holder.activity.adLoaded = false;
        holder.activity.interstitialAd.show();
    }

}
