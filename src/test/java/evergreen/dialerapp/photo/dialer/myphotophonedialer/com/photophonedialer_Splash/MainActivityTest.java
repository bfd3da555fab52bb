/*
 * Clicks each of the main screen's buttons in turn and checks the activity each one starts.
 * getNextStartedActivity takes the next recorded intent off Robolectric's list, so each check sees
 * only the click just before it.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity.ActivityFirst;

/** Job 3: the main screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonsOpenTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String pkg = main.getPackageName();

        // Despite their ids, shareButton opens the developer page and privacypolicy opens this
        // app's store page.
        main.findViewById(R.id.shareButton).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.privacypolicy).performClick();
        assertEquals("market://details?id=" + pkg, shadowOf(main).getNextStartedActivity().getDataString());

        // contactbtn shares: a chooser wraps a send intent carrying the store link as text and a
        // content URI whose authority is the package name plus ".provider". After the click,
        // image.png in the external cache must be non-empty.
        main.findViewById(R.id.contactbtn).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, share.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(pkg + ".provider", image.getAuthority());
        assertTrue(new File(main.getExternalCacheDir(), "image.png").length() > 0);

        main.findViewById(R.id.moreapps).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.navLayout).performClick();
        assertEquals(ActivityFirst.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
