/*
 * Sets up process-wide services when the app starts. It stores itself in a static field and
 * initializes the Audience Network ad library. It also builds one Volley request queue on demand,
 * which every screen shares. Activities reach it through getInstance, which returns null until
 * onCreate has run.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AudienceNetworkAds;

public class AppController extends Application {

    public static final String TAG = AppController.class.getSimpleName();
    private RequestQueue requestQueue;
    private static AppController instance;
    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AudienceNetworkAds.initialize(this);

    }

    public RequestQueue getRequestQueue() {
        // The queue is created on first use from the application context, so it is not tied to any
        // one activity's lifetime.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to the class's simple name, so every queued request
        // carries a tag Volley can match on.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }
}
