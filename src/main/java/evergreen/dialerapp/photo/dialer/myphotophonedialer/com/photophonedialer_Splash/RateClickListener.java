package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import android.view.View;

/**
 * Button handler that opens this app's own store listing.
 */
class RateClickListener implements View.OnClickListener {
    final ThankyouActivity activity;

    RateClickListener(ThankyouActivity thankyouActivity) {
        this.activity = thankyouActivity;
    }

    @Override
    public void onClick(View v) {
        // The market scheme is built from the running package name, so it follows the app's id.
        activity.openUrl("market://details?id=" + activity.getPackageName());
    }
}
