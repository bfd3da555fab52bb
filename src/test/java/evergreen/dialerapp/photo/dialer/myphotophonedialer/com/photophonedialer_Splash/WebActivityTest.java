/*
 * Launches the web page and calls its WebViewClient directly. The first page loaded is
 * AdConfig.moreAppsUrl; http and https links return false so the WebView loads them itself, other
 * schemes return true and go out as a view intent, and a load error's description is toasted.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 4: the web page keeps web links, hands other schemes on and shows load errors. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void webLinksStayOtherSchemesGoOutErrorsShow() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals(AdConfig.moreAppsUrl, shadowOf(web.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(web.webView).getWebViewClient();

        assertFalse(client.shouldOverrideUrlLoading(web.webView, "https://example.org/app"));
        assertFalse(client.shouldOverrideUrlLoading(web.webView, "http://example.org/app"));
        assertNull(shadowOf(web).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "market://details?id=x"));
        Intent out = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("market://details?id=x", out.getDataString());

        // From here on, Robolectric throws when no activity resolves a started intent, so the next
        // call must still return true rather than let that exception out.
        shadowOf(web.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "nothing-handles-this:x"));

        // -2 is the host-lookup error code; the toast shows the description string passed in.
        client.onReceivedError(web.webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://example.org");
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }
}
