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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ConfigServer;

/** Job 1: the splash fetches the config and moves on by its flag, its install state and its errors. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        server = ConfigServer.start(0);
        AdConfig.configUrl = server.base() + "/config.json";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent nextStarted(SplashScreenActivity splash) throws Exception {
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null || AdConfig.flag);
        return shadowOf(splash).peekNextStartedActivity();
    }

    @Test
    public void configWithFlagShowsTheUnfilledInterstitialThenTheMoreAppsGrid() throws Exception {
        AdConfig.flag = false;
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitUntil(() -> AdConfig.flag);
        assertTrue(AdConfig.mainActivityFlag);
        assertEquals("stub-admob-interstitial", AdConfig.adInterstitial);
        assertEquals("stub-fb-interstitial", AdConfig.fbInit);
        advance(3000);
        assertTrue(splash.adLoaded || shadowOf(splash).peekNextStartedActivity() != null);
        advance(1000);
        assertEquals(LetsGoActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
