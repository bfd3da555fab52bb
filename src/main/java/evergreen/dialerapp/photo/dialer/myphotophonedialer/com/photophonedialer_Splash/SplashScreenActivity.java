/*
 * Runs the launch screen. It sends a config request through the shared Volley queue, with a long
 * timeout and one retry. It then records the app's version code in shared preferences to tell a
 * new install, an upgrade and a normal start apart. The request's listeners, not this class,
 * decide when to move on. Both exit paths clear adLoaded, open LetsGoActivity and finish the
 * splash, and back is ignored while it waits.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SplashScreenActivity extends Activity {

    InterstitialAd interstitialAd;
    boolean adLoaded;
    /**
     * Static, so other screens can read whether stored preferences show an earlier install. It
     * keeps its value for the life of the process.
     */
    public static boolean isExistingInstall;

    final void proceedToLetsGo() {
        adLoaded = false;
        startActivity(new Intent(SplashScreenActivity.this, LetsGoActivity.class));
        finish();
    }

    /**
     * Does the same as proceedToLetsGo, so both outcomes end on LetsGoActivity.
     */
    final void proceedAfterAdFailed(){
        adLoaded = false;
        startActivity(new Intent(SplashScreenActivity.this, LetsGoActivity.class));
        finish();

    }


    final void loadInterstitialAd(){

        MobileAds.initialize(this, AdConfig.adAppId);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AdConfig.adInterstitial);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Set right after the load is requested, so it means a load was started, not that an ad is
        // ready.
        adLoaded = true;

        interstitialAd.setAdListener(new SplashAdListener(this));

    }

    private void checkVersionCode() {

        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // -1 is the default when no version was ever stored, which marks a first run.
        int savedVC = prefs.getInt("version_code", -1);
        // Example: a stored 2 counts as an upgrade and becomes 3. A stored 5 matches no branch, so
        // isExistingInstall keeps its earlier value, and 3 is still written.
        int currentVC = 3;
        if (currentVC == savedVC) {
            // existing install, stored version stays as it is
            isExistingInstall = true;
            Log.e("This is a normal", ":===-1");
            // Returning here skips the write, since the stored value already equals the current
            // one.
            return;
        } else if (savedVC == -1) {
            // new install
            isExistingInstall = false;
            Log.e("This is a new install", ":===-1");
        } else if (currentVC > savedVC) {
            // an upgrade
            isExistingInstall = true;
            Log.e("This is a upgrade", ":===-1");
        }
        prefs.edit().putInt("version_code", currentVC).apply();
    }

    private void requestConfig() {

        Request<String> splashRequest = new SplashConfigRequest(this, Request.Method.GET, AdConfig.configUrl,
                new SplashLoadListener(this), new SplashErrorListener(this));
        // DefaultRetryPolicy adds timeout times backoff after each failure. With 75000 ms, one
        // retry and a backoff of 1.0, the first try may wait 75 s and the retry 150 s.
        splashRequest.setRetryPolicy(new DefaultRetryPolicy(75000,
                1, 1.0f));
        // Uses the shared queue in AppController, so no queue is started per splash.
        AppController.getInstance().getRequestQueue().add(splashRequest);

    }

    /**
     * The empty body ignores back, so the splash cannot be left while the config request is
     * pending.
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Registers a test device hash with the Audience Network settings before any ad work on
        // this screen.
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        // The request only queues work, so checkVersionCode runs at once and finishes before any
        // reply can arrive on the main thread.
        requestConfig();

        checkVersionCode();

    }
}
