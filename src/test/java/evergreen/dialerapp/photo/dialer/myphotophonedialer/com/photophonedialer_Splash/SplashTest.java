/*
 * Exercises the splash screen's config fetch and what follows it. The config comes from a local
 * stub server, or from a socket that never answers where a test feeds SplashLoadListener or
 * SplashErrorListener by hand; parsed values land in static AdConfig fields. A flagged config and
 * most errors set adLoaded and, where tested, lead to the more-apps grid a second later. An
 * unflagged config opens the main screen after five seconds, and some errors open it at once. On
 * create, the stored version code decides isExistingInstall.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import static evergreen.dialerapp.photo.dialer.myphotophonedialer.com.TestSupport.advance;
import static evergreen.dialerapp.photo.dialer.myphotophonedialer.com.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.MalformedURLException;

import stubserver.ConfigServer;

/** Job 1: the splash fetches the config and moves on by its flag, its install state and its errors. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private ConfigServer server;
    /** Takes the config request and never answers, so a test can hand the listeners its own. */
    private ServerSocket silent;

    @Before
    public void setUp() throws Exception {
        // Bound to loopback on a free port with a backlog of 5 and never accepted from, so the
        // connection only queues and the request waits.
        silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        server = ConfigServer.start(0);
        AdConfig.configUrl = server.base() + "/config.json";
        // Cleared so that the first test's wait on AdConfig.flag ends only once this run's config
        // has set it.
        AdConfig.flag = false;
    }

    @After
    public void tearDown() throws Exception {
        // Cancelled first, so a request still open on silent cannot answer into the next case.
        AppController.getInstance().getRequestQueue().cancelAll(request -> true);
        server.stop();
        silent.close();
    }

    /**
     * Returns the class name of the next started activity, or null if none was started; each call
     * consumes the intent it returns.
     */
    private static String started(SplashScreenActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void configWithFlagShowsTheUnfilledInterstitialThenTheMoreAppsGrid() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitUntil(() -> AdConfig.flag);
        assertTrue(AdConfig.mainActivityFlag);
        assertTrue(AdConfig.extActivityFlag);
        assertEquals("stub-admob-interstitial", AdConfig.adInterstitial);
        assertEquals("stub-fb-interstitial", AdConfig.fbInit);
        // Worked timing: after 3000 ms adLoaded is set, and 1000 ms later the grid starts and the
        // splash finishes.
        advance(3000);
        assertTrue(splash.adLoaded);
        advance(1000);
        assertEquals(LetsGoActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void configWithoutFlagOpensMainAfterFiveSecondsAndTheLastEntryWins() {
        AdConfig.configUrl = "http://localhost:" + silent.getLocalPort() + "/config.json";
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The two entries are parsed in order, and each overwrites the static fields, so the
        // second entry's values (all false, and "b") are what remain.
        new SplashLoadListener(splash).onResponse("{\"moreapps\":["
                + "{\"flag\":true,\"main_act_flag\":true,\"ext_act_flag\":true,\"fb_native\":\"a\",\"fb_banner\":\"a\",\"fb_init\":\"a\",\"ad_app_id\":\"a\",\"ad_interstitial\":\"a\",\"ad_native\":\"a\"},"
                + "{\"flag\":false,\"main_act_flag\":false,\"ext_act_flag\":false,\"fb_native\":\"b\",\"fb_banner\":\"b\",\"fb_init\":\"b\",\"ad_app_id\":\"b\",\"ad_interstitial\":\"b\",\"ad_native\":\"b\"}]}");
        assertFalse(AdConfig.mainActivityFlag);
        assertEquals("b", AdConfig.adNative);
        // Worked timing: 4900 ms starts nothing, and 200 ms more (5100 in all) opens the main
        // screen, so the delay lies between 4900 and 5100 ms.
        advance(4900);
        assertNull(started(splash));
        advance(200);
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void brokenConfigGoesOnThroughTheInterstitial() {
        AdConfig.configUrl = "http://localhost:" + silent.getLocalPort() + "/config.json";
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // An entry missing every key but flag still sets adLoaded at once, with no looper time
        // passed; the grid follows 1000 ms later.
        new SplashLoadListener(splash).onResponse("{\"moreapps\":[{\"flag\":true}]}");
        assertTrue(splash.adLoaded);
        advance(1000);
        assertEquals(LetsGoActivity.class.getName(), started(splash));
    }

    @Test
    public void unreachableServerShowsTheToastAndGoesOnThroughTheInterstitial() throws Exception {
        // Stopping the server before launch makes the real request fail, and the toast shows that
        // it arrives as the network-error case.
        server.stop();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitUntil(() -> splash.adLoaded);
        assertEquals("Server is not connected to internet.", ShadowToast.getTextOfLatestToast());
        advance(1000);
        assertEquals(LetsGoActivity.class.getName(), started(splash));
    }

    @Test
    public void eachErrorTakesItsPath() {
        AdConfig.configUrl = "http://localhost:" + silent.getLocalPort() + "/config.json";
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).create().get();
        Object[][] cases = {
                {new TimeoutError(), "Connection timeout error", true},
                {new ParseError(new JSONException("bad")), "Parse Error (because of invalid json or xml).", true},
                {new AuthFailureError(), "server couldn't find the authenticated request.", true},
                {new ServerError(), "Server is not responding.", true},
                {new VolleyError(new MalformedURLException()), "Bad Request.", true},
                {new NetworkError(), "Server is not connected to internet.", true},
                {new VolleyError(new ConnectException()), "Your device is not connected to internet.", false},
                {new VolleyError("odd"), "An unknown error occurred.", false},
        };
        // Each case resets adLoaded, then checks the toast text and whether adLoaded was set, and
        // that the main screen starts exactly when it was not. c[1] doubles as the failure message
        // naming the case.
        for (Object[] c : cases) {
            splash.adLoaded = false;
            new SplashErrorListener(splash).onErrorResponse((VolleyError) c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            assertEquals(c[1].toString(), c[2], splash.adLoaded);
            assertEquals(c[1].toString(), (Boolean) c[2] ? null : MainActivity.class.getName(), started(splash));
        }
        // With no active network reported, a NoConnectionError takes the device-offline path: its
        // toast, adLoaded left false, and the main screen started.
        shadowOf((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splash.adLoaded = false;
        new SplashErrorListener(splash).onErrorResponse(new NoConnectionError());
        assertEquals("Your device is not connected to internet.", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.adLoaded);
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void installStateComesFromTheStoredVersion() {
        AdConfig.configUrl = "http://localhost:" + silent.getLocalPort() + "/config.json";
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // With the preferences empty, the first create counts as a new install and stores 3 as
        // version_code.
        Robolectric.buildActivity(SplashScreenActivity.class).create();
        assertFalse(SplashScreenActivity.isExistingInstall);
        assertEquals(3, prefs.getInt("version_code", -1));
        Robolectric.buildActivity(SplashScreenActivity.class).create();
        assertTrue(SplashScreenActivity.isExistingInstall);
        // An older stored code, 2, still counts as an existing install and is raised to 3. The
        // static flag is reset first because it keeps the earlier true.
        prefs.edit().putInt("version_code", 2).commit();
        SplashScreenActivity.isExistingInstall = false;
        Robolectric.buildActivity(SplashScreenActivity.class).create();
        assertTrue(SplashScreenActivity.isExistingInstall);
        assertEquals(3, prefs.getInt("version_code", -1));
    }
}
