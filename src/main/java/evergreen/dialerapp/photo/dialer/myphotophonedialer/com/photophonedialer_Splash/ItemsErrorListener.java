/*
 * Volley error callback for the LetsGoActivity list request that only logs the error message and
 * leaves the screen unchanged.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class ItemsErrorListener implements Response.ErrorListener {

    final LetsGoActivity activity;

    ItemsErrorListener(LetsGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("", "Error: " + error.getMessage());
    }

}
