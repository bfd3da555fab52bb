/*
 * Tests the more-apps grid. Its items are fetched from a local stub server into the static
 * LetsGoActivity.items list, laid out three per row, and each cell opens its link. A permission
 * request made on launch is not repeated after a denial, and entries linking back to this app are
 * removed while parsing.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import static evergreen.dialerapp.photo.dialer.myphotophonedialer.com.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import stubserver.ConfigServer;

/** Job 2: the more-apps grid. */
@RunWith(RobolectricTestRunner.class)
public class LetsGoTest {
    /**
     * Store link of this very app; any fetched entry with this link, in any letter case, must be
     * left out of the grid.
     */
    static final String OWN = "https://play.google.com/store/apps/details?id=evergreen.dialerapp.photo.dialer.myphotophonedialer.com";
    private ConfigServer server;

    /**
     * Each test gets a fresh stub server on a free port (0). The items list is static, so it is
     * cleared here; otherwise entries from an earlier test would stay in it.
     */
    @Before
    public void setUp() throws Exception {
        server = ConfigServer.start(0);
        AdConfig.itemsUrl = server.base() + "/items.json";
        LetsGoActivity.items.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void itemsAreFetchedShownThreeToARowAndOpenTheirLinks() throws Exception {
        AdConfig.mainActivityFlag = true;
        LetsGoActivity activity = Robolectric.buildActivity(LetsGoActivity.class).setup().get();
        // Launch asks for permissions with request code 1, the same code the denial test reports
        // back.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        RecyclerView grid = activity.findViewById(R.id.rv);
        // Four cells at three per row means two rows: three cells on the first and one on the
        // second.
        waitUntil(() -> grid.getAdapter() != null && grid.getChildCount() == 4);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        for (PhotoItem item : LetsGoActivity.items) {
            assertTrue(!OWN.equals(item.getAppLink()));
        }
        TextView name = grid.getChildAt(0).findViewById(R.id.app_name);
        assertEquals(LetsGoActivity.items.get(0).getAppName(), name.getText().toString());
        grid.getChildAt(0).findViewById(R.id.clickArea).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(LetsGoActivity.items.get(0).getAppLink(), open.getDataString());

        // The menu button both opens the main screen and finishes this one.
        activity.findViewById(R.id.menubutton).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionsDeniedForGoodAreNotAskedAgain() {
        LetsGoActivity activity = Robolectric.buildActivity(LetsGoActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(1, asked.requestedPermissions, denied);
        // assertSame proves that no new request replaced the recorded one after the denial.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void everyEntryLinkingToThisAppIsDropped() {
        AdConfig.mainActivityFlag = false;
        LetsGoActivity activity = Robolectric.buildActivity(LetsGoActivity.class).setup().get();
        String entry = "{\"appname\":\"%s\",\"appimage\":\"i\",\"applink\":\"%s\"}";
        // Four entries: the exact own link, a, the own link upper-cased, and b. Both own links are
        // dropped, so the case of the link must not matter, and 2 entries remain.
        new ItemsLoadListener(activity).onResponse("{\"moreapp\":[" + String.format(entry, "own", OWN) + ","
                + String.format(entry, "a", "https://a") + "," + String.format(entry, "own again", OWN.toUpperCase()) + ","
                + String.format(entry, "b", "https://b") + "]}");
        assertEquals(2, LetsGoActivity.items.size());
        for (PhotoItem item : LetsGoActivity.items) {
            assertTrue(item.getAppLink().startsWith("https://a") || item.getAppLink().startsWith("https://b"));
        }
    }
}
