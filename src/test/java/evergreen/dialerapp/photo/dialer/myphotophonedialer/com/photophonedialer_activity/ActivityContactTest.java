/*
 * Fills a stub contacts provider through TestSupport.contacts before each launch, then drives the
 * contacts screen. It covers rows with letter drawables, live filtering as a query is typed, a
 * submitted query, opening a contact's details, and the fast scroller that appears only for a long
 * list and shows a section letter while touched.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import static evergreen.dialerapp.photo.dialer.myphotophonedialer.com.TestSupport.advance;
import static evergreen.dialerapp.photo.dialer.myphotophonedialer.com.TestSupport.contacts;
import static evergreen.dialerapp.photo.dialer.myphotophonedialer.com.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_TextImageView.LetterDrawable;

/** Jobs 9 and 10: the contacts screen and the contact details. */
@RunWith(RobolectricTestRunner.class)
public class ActivityContactTest {

    @Test
    public void contactsAreSearchedAndOpenTheirDetails() throws Exception {
        // Three contacts. The provider gives every row photo id 0, and the first row is then
        // expected to show a LetterDrawable rather than a photo.
        contacts("Alice", "555-0100", "Alfred", "555-0199", "bob", "123-4567");
        ActivityContact activity = Robolectric.buildActivity(ActivityContact.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        advance(100);
        assertEquals(3, list.getChildCount());
        assertTrue(((ImageView) list.getChildAt(0).findViewById(R.id.contactPhoto)).getDrawable() instanceof LetterDrawable);
        // Three rows are too few for the fast scroller, which stays gone.
        assertEquals(View.GONE, activity.fastScroller.getVisibility());

        // Typing "AL" without submitting filters case-insensitively to Alice and Alfred. The count
        // changes only once the background filter publishes, hence the wait.
        activity.searchView.setQuery("AL", false);
        waitUntil(() -> activity.contactAdapter.getItemCount() == 2);
        activity.searchView.setQuery("Al", true);
        assertEquals("No Match found", ShadowToast.getTextOfLatestToast());
        activity.searchView.setQuery("bob", true);
        waitUntil(() -> activity.contactAdapter.getItemCount() == 1 && list.getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.contactContainer).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityContactDetails.class.getName(), open.getComponent().getClassName());
        // The details screen is built from the very intent the click started, so name and number
        // travel in it.
        ActivityContactDetails details = Robolectric.buildActivity(ActivityContactDetails.class, open).setup().get();
        assertEquals("bob", ((TextView) details.findViewById(R.id.detailsName)).getText().toString());
        assertEquals("123-4567", ((TextView) details.findViewById(R.id.detailsNumber)).getText().toString());
        details.findViewById(R.id.backButton).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void aLongListShowsTheFastScrollerWhoseBubbleNamesTheSection() {
        String[] many = new String[60];
        for (int i = 0; i < 30; i++) {
            // Thirty name and number pairs. Because i % 26 wraps, names 26 to 29 start again at A
            // to D, and numbers run from 2000 to 20029.
            many[2 * i] = (char) ('A' + i % 26) + "name" + i;
            many[2 * i + 1] = "200" + i;
        }
        contacts(many);
        ActivityContact activity = Robolectric.buildActivity(ActivityContact.class).setup().get();
        advance(100);
        View scroller = activity.fastScroller;
        assertEquals(View.VISIBLE, scroller.getVisibility());
        // shown during the list's layout pass, the scroller gets its size in the next pass
        scroller.requestLayout();
        advance(100);
        // Touching at half the scroller's height is expected to show section 'P', which is 'A'
        // plus 15.
        float y = scroller.getHeight() * 0.5f;
        long now = SystemClock.uptimeMillis();
        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        TextView bubble = (TextView) activity.fastScroller.getChildAt(0);
        assertEquals(View.VISIBLE, bubble.getVisibility());
        assertEquals(String.valueOf((char) ('A' + 15)), bubble.getText().toString());
        // Lifting the finger hides the bubble as INVISIBLE, which keeps its layout slot.
        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 10, y, 0));
        assertEquals(View.INVISIBLE, bubble.getVisibility());
    }
}
