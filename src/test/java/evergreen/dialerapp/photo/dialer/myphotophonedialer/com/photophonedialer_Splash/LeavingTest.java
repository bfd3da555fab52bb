/*
 * Drives the two ways out of the main screen, chosen by the static AdConfig.extActivityFlag. With
 * it off, back must be pressed twice within two seconds. With it on, back leaves at once for the
 * exit grid, whose own back leads to the thank-you screen; that screen's buttons rate the app,
 * return to the main screen or exit.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import static evergreen.dialerapp.photo.dialer.myphotophonedialer.com.TestSupport.advance;
import static evergreen.dialerapp.photo.dialer.myphotophonedialer.com.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import stubserver.ConfigServer;

/** Job 5: leaving the app. */
@RunWith(RobolectricTestRunner.class)
public class LeavingTest {

    @Test
    public void withoutExitGridBackMustBePressedTwiceWithinTwoSeconds() {
        AdConfig.extActivityFlag = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Traced timing: the first press toasts. After 2100 ms the window has lapsed, so the
        // second press only counts as a new first press. The third press, 1000 ms later, falls
        // inside two seconds and finishes.
        main.onBackPressed();
        assertEquals("click back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        advance(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        advance(1000);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitGridThenThankYouScreen() throws Exception {
        AdConfig.extActivityFlag = true;
        // The items list is static and filled by the fetch, so it is emptied first; the grid below
        // must then show exactly four cells from the stub server's items.
        LetsGoActivity.items.clear();
        ConfigServer server = ConfigServer.start(0);
        AdConfig.itemsUrl = server.base() + "/items.json";
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.onBackPressed();
            assertTrue(main.isFinishing());
            assertEquals(EXTActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

            EXTActivity ext = Robolectric.buildActivity(EXTActivity.class).setup().get();
            RecyclerView grid = ext.findViewById(R.id.rv);
            waitUntil(() -> grid.getAdapter() != null && grid.getChildCount() == 4);
            ext.onBackPressed();
            assertEquals(ThankyouActivity.class.getName(), shadowOf(ext).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }

        ThankyouActivity thanks = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        advance(100);
        // The ad container is expected to have no child views after the looper runs 100 ms.
        assertEquals(0, ((LinearLayout) thanks.findViewById(R.id.native_ad_container)).getChildCount());
        thanks.findViewById(R.id.rateus).performClick();
        assertEquals("market://details?id=" + thanks.getPackageName(), shadowOf(thanks).getNextStartedActivity().getDataString());
        thanks.findViewById(R.id.main_menu).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(thanks).getNextStartedActivity().getComponent().getClassName());
        ThankyouActivity again = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        again.findViewById(R.id.exit).performClick();
        assertTrue(again.isFinishing());
    }
}
