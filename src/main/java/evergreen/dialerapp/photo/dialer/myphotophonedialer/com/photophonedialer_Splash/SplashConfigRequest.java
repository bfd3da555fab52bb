/*
 * Volley string request that adds nothing to StringRequest besides a reference to
 * SplashScreenActivity; the method, URL and both listeners go straight to the superclass.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class SplashConfigRequest extends StringRequest {

    final SplashScreenActivity activity;

    SplashConfigRequest(SplashScreenActivity activity, int method, String url, Response.Listener<String> stringListener, Response.ErrorListener errorListener) {
        super(method, url, stringListener, errorListener);
        this.activity = activity;
    }

}
