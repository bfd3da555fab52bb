/*
 * Click handler on LetsGoActivity that starts MainActivity and then finishes LetsGoActivity.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import android.content.Intent;
import android.view.View;

class BackClickListener implements View.OnClickListener {

    final LetsGoActivity activity;

    BackClickListener(LetsGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity, MainActivity.class);
        activity.startActivity(i);
        // Finishing after the start takes LetsGoActivity off the back stack, so pressing back in
        // MainActivity does not return here.
        activity.finish();
    }

}
