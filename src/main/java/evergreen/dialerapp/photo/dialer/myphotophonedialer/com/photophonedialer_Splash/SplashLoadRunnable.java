/*
 * Runnable posted 3000 ms after a config with flag true; it calls the splash activity's
 * loadInterstitialAd.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

class SplashLoadRunnable implements Runnable {

    final SplashLoadListener splash;

    SplashLoadRunnable(SplashLoadListener splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.activity.loadInterstitialAd();
    }

}
