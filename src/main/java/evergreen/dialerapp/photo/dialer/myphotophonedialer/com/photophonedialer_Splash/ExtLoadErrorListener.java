/*
 * Volley error callback for the EXTActivity list request that only logs the error message through
 * VolleyLog and leaves the activity untouched.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class ExtLoadErrorListener implements Response.ErrorListener {

    final EXTActivity activity;

    ExtLoadErrorListener(EXTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("", "Error: " + error.getMessage());
    }

}
