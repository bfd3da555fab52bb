/*
 * Builds the start screen and lets its ad load fail so the loading view is hidden. It then taps
 * the dialer, contacts and settings options in turn and checks that each tap started its own
 * activity.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import static evergreen.dialerapp.photo.dialer.myphotophonedialer.com.TestSupport.advance;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;

/** Job 6: the start hub opens the dialer, the contacts and the settings once the ads fail. */
@RunWith(RobolectricTestRunner.class)
public class ActivityFirstTest {

    @Test
    public void eachOptionOpensItsScreen() {
        ActivityFirst first = Robolectric.buildActivity(ActivityFirst.class).setup().get();
        // Moves time on so the failed ad load is handled before the loading view is checked.
        advance(100);
        assertEquals(View.GONE, first.nativeAdLoadingView.getVisibility());
        int[] options = {R.id.optionDialer, R.id.optionContacts, R.id.optionSettings};
        Class<?>[] screens = {ActivityDialer.class, ActivityContact.class, ActivitySetting.class};
        for (int i = 0; i < options.length; i++) {
            first.findViewById(options[i]).performClick();
            advance(1000);
            // getNextStartedActivity takes the oldest unread start, so the options and screens
            // arrays must stay index-matched.
            assertEquals(screens[i].getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
