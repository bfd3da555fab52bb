/*
 * Click handler that starts WebActivity using the application context; MainActivity is not
 * finished, so it stays underneath.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import android.content.Intent;
import android.view.View;

class MoreAppsClickListener implements View.OnClickListener {

    final MainActivity activity;

    MoreAppsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity.getApplicationContext(), WebActivity.class));
    }

}
