/*
 * Runnable posted 5000 ms after a config with flag false; it opens MainActivity and finishes the
 * splash so back does not return to it.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import android.content.Intent;

class SplashNavigateRunnable implements Runnable {

    final SplashLoadListener splash;

    SplashNavigateRunnable(SplashLoadListener splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        Intent intent = new Intent(splash.activity, MainActivity.class);
        splash.activity.startActivity(intent);
        splash.activity.finish();
    }

}
