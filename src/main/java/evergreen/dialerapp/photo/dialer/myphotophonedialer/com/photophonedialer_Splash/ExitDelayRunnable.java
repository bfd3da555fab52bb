/*
 * Runnable whose only effect is setting MainActivity.backPressedOnce back to false, undoing
 * whatever set it.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

class ExitDelayRunnable implements Runnable {

    final MainActivity activity;

    ExitDelayRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }

}
