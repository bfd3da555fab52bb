/*
 * Click handler that closes the thank-you activity and every activity below it in the same task,
 * through finishAffinity.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final ThankyouActivity activity;

    ExitClickListener(ThankyouActivity thankyouActivity) {
        this.activity = thankyouActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
