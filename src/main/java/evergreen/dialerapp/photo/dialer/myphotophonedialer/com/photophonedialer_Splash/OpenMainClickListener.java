/*
 * Click handler that opens MainActivity from the thank-you screen and finishes that screen, so it
 * does not stay under MainActivity in the back stack.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import android.content.Intent;
import android.view.View;

class OpenMainClickListener implements View.OnClickListener {
    final ThankyouActivity activity;

    OpenMainClickListener(ThankyouActivity thankyouActivity) {
        this.activity = thankyouActivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }
}
