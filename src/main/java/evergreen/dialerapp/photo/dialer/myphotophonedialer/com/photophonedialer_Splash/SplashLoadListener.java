/*
 * Volley success callback for the splash config that copies ad settings from each object in the
 * "moreapps" array into AdConfig's static fields, then schedules the next step on a Handler. If
 * flag is true, the interstitial load starts after 3000 ms; otherwise MainActivity opens after
 * 5000 ms.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import com.android.volley.Response;

import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SplashLoadListener implements Response.Listener<String> {

    final SplashScreenActivity activity;

    SplashLoadListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject mainObject = new JSONObject(response);
            JSONArray moreAppArray = mainObject.getJSONArray("moreapps");

            // Every entry overwrites the same fields, so the last one wins. A missing key throws
            // with earlier fields already updated, and an empty array keeps the previous values,
            // including flag.
            for (int n = 0; n < moreAppArray.length(); n++) {
                JSONObject object = moreAppArray.getJSONObject(n);

                AdConfig.flag = object.getBoolean("flag");
                AdConfig.mainActivityFlag = object.getBoolean("main_act_flag");
                AdConfig.extActivityFlag = object.getBoolean("ext_act_flag");
                AdConfig.fbNative = object.getString("fb_native");
                AdConfig.fbBanner = object.getString("fb_banner");
                AdConfig.fbInit = object.getString("fb_init");
                AdConfig.adAppId = object.getString("ad_app_id");
                AdConfig.adInterstitial = object.getString("ad_interstitial");
                AdConfig.adNative = object.getString("ad_native");
            }

            if (AdConfig.flag) {
                // new Handler() uses the calling thread's looper; Volley delivers responses on the
                // main thread, so both runnables run there.
                new Handler().postDelayed(new SplashLoadRunnable(this), 3000);
            } else {
                new Handler().postDelayed(new SplashNavigateRunnable(this), 5000);
            }

        } catch (JSONException e) {
            // A malformed config takes the path of a parse error: the interstitial is tried.
            e.printStackTrace();
            activity.loadInterstitialAd();
        }
    }

}
