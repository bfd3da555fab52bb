/*
 * Tests the dialer screen's keypad fragment and its contacts tab against two seeded contacts,
 * Alice at 555-0100 and bob at 123-4567, on a 780dp-tall screen. Calls are read back from the
 * activity's started intents through called(), which pops them one at a time, so each call check
 * must follow exactly one call. Contacts load in the background, so list checks use waitUntil for
 * item counts and laid-out rows. Further tests cover key tones, stored look settings, the ad rows
 * of the contacts tab, and loads that end after the fragment that began them has gone.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_fragment;

import static evergreen.dialerapp.photo.dialer.myphotophonedialer.com.TestSupport.advance;
import static evergreen.dialerapp.photo.dialer.myphotophonedialer.com.TestSupport.allowSounds;
import static evergreen.dialerapp.photo.dialer.myphotophonedialer.com.TestSupport.contacts;
import static evergreen.dialerapp.photo.dialer.myphotophonedialer.com.TestSupport.launch;
import static evergreen.dialerapp.photo.dialer.myphotophonedialer.com.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity.ActivityContactDetails;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity.ActivityDialer;
import helper.AppPreferences;
import helper.DialerTheme;

import java.util.ArrayList;
import java.util.List;

/** Jobs 7 and 8: the dialer's keypad and its contacts tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h780dp")
public class DialerTest {
    private ActivityDialer activity;

    @Before
    public void setUp() {
        allowSounds();
        // Names and numbers alternate, as in the 40-entry list built further down.
        contacts("Alice", "555-0100", "bob", "123-4567");
    }

    private FragmentDialer keypad() {
        activity = launch(ActivityDialer.class);
        return (FragmentDialer) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private void press(FragmentDialer dialer, int id) {
        dialer.getView().findViewById(id).performClick();
        // Half a second of time lets the click's follow-up work run before the next check.
        advance(500);
    }

    /** The number of the call placed last, decoded from its tel: URI. */
    private String called() {
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel", call.getScheme());
        // getSchemeSpecificPart returns the decoded part, so a '#' that was percent-encoded in the
        // URI reads back as '#'.
        return call.getData().getSchemeSpecificPart();
    }

    @Test
    public void keysBuildTheNumberThatIsCalled() {
        FragmentDialer dialer = keypad();
        // Clicked without moving time on, so the tone is still playing when it is checked.
        dialer.getView().findViewById(R.id.key1).performClick();
        assertTrue(dialer.mediaPlayer.isPlaying());
        // key10 types '*' and key11 types '#', as the expected "1*0#" shows.
        press(dialer, R.id.key10);
        press(dialer, R.id.key0);
        press(dialer, R.id.key11);
        assertEquals("1*0#", dialer.numberInput.getText().toString());
        press(dialer, R.id.callButton);
        assertEquals("1*0#", called());
        press(dialer, R.id.backspaceButton);
        assertEquals("1*0", dialer.numberInput.getText().toString());
        press(dialer, R.id.callButton);
        assertEquals("1*0", called());

        // A long press on backspace clears the whole number, after which the call button starts
        // nothing.
        dialer.backspaceButton.performLongClick();
        advance(500);
        assertEquals("", dialer.numberInput.getText().toString());
        press(dialer, R.id.callButton);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void keySoundOffStaysSilent() {
        // Stored before launch so the fragment reads it when it starts.
        AppPreferences.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setKeySoundEnabled(false);
        FragmentDialer dialer = keypad();
        dialer.getView().findViewById(R.id.key5).performClick();
        assertEquals("5", dialer.numberInput.getText().toString());
        assertFalse(dialer.mediaPlayer.isPlaying());
    }

    @Test
    public void typingFiltersTheContactsAndATapCallsOrOpensDetails() throws Exception {
        FragmentDialer dialer = keypad();
        RecyclerView list = dialer.getView().findViewById(R.id.list);
        // Both seeded contacts must be counted and laid out as rows before any filtering starts.
        waitUntil(() -> dialer.contactsAdapter.getItemCount() == 2 && list.getChildCount() == 2);
        String[][] cases = {{"ali", "Alice"}, {"4567", "bob"}, {"0100", "Alice"}};
        for (String[] c : cases) {
            dialer.numberInput.setText("");
            // Typed as virtual-keyboard key events, so the text goes through the field's key
            // handling rather than setText. The filter finds names regardless of case ("ali" finds
            // Alice) and digit runs inside numbers ("4567" in 123-4567, "0100" in 555-0100).
            for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(c[0].toCharArray())) {
                dialer.numberInput.dispatchKeyEvent(key);
            }
            assertEquals(c[0], dialer.numberInput.getText().toString());
            waitUntil(() -> dialer.contactsAdapter.getItemCount() == 1 && list.getChildCount() == 1);
            assertEquals(c[1], ((TextView) list.getChildAt(0).findViewById(R.id.contactName)).getText().toString());
        }
        // All seven digits of Alice's number match nothing, since the stored number holds a dash.
        dialer.numberInput.setText("5550100");
        waitUntil(() -> dialer.contactsAdapter.getItemCount() == 0);

        dialer.numberInput.setText("");
        waitUntil(() -> dialer.contactsAdapter.getItemCount() == 2 && list.getChildCount() == 2);
        // Row 1 is bob, so tapping the row body calls 123-4567; the details icon on row 0 opens
        // Alice's details with her name and number as extras.
        list.getChildAt(1).findViewById(R.id.contactContainer).performClick();
        assertEquals("123-4567", called());
        list.getChildAt(0).findViewById(R.id.contactDetails).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityContactDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("Alice", details.getStringExtra("name"));
        assertEquals("555-0100", details.getStringExtra("number"));
    }

    @Test
    public void theStoredLookIsApplied() {
        AppPreferences prefs = AppPreferences.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        // Each stored value shows in the fresh keypad: the alpha string as overlay alpha, the
        // colour as backgroundColor, the encoded bitmap as a bitmap background, and theme index 2
        // as the key_theme_3 icon and the key_text_3 label colour.
        prefs.setSelectedColor(Color.RED);
        prefs.setAlphaValue("0.6");
        prefs.setThemeIndex(2);
        prefs.setBackground(DialerTheme.encodeBitmap(Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888)));
        FragmentDialer dialer = keypad();
        assertEquals(0.6f, dialer.overlay.getAlpha(), 0.001f);
        assertEquals(Color.RED, dialer.backgroundColor);
        assertTrue(dialer.backgroundImage.getBackground() instanceof BitmapDrawable);
        assertEquals(R.drawable.key_theme_3, shadowOf(dialer.keyIcon1.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getResources().getColor(R.color.key_text_3), dialer.keyLabel12.getCurrentTextColor());
    }

    @Test
    public void contactsTabPutsAnAdRowBeforeEveryNinthContactAndCalls() throws Exception {
        String[] many = new String[40];
        // Twenty contacts, NameA to NameT, with numbers "100" + i + "#", so NameA has 1000# and
        // NameB has 1001#.
        for (int i = 0; i < 20; i++) {
            many[2 * i] = "Name" + (char) ('A' + i);
            many[2 * i + 1] = "100" + i + "#";
        }
        contacts(many);
        keypad();
        activity.findViewById(R.id.tabContacts).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        FragmentContactsList tab = (FragmentContactsList) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView list = tab.getView().findViewById(R.id.list);
        // 20 contacts plus two ad rows make 22. Rows 0 to 8 hold nine contacts, row 9 an ad, rows
        // 10 to 18 the next nine, row 19 an ad, and rows 20 and 21 the last two. Ad rows report
        // view type 0 and contact rows 1.
        waitUntil(() -> list.getAdapter().getItemCount() == 22 && list.getChildCount() > 0);
        for (int position = 0; position < 22; position++) {
            assertEquals("row " + position, position == 9 || position == 19 ? 0 : 1, list.getAdapter().getItemViewType(position));
        }
        list.scrollToPosition(9);
        advance(100);
        View header = list.findViewHolderForAdapterPosition(9).itemView;
        // No ad is delivered, so the ad row's banner is hidden.
        assertEquals(View.GONE, header.findViewById(R.id.adBanner).getVisibility());

        list.scrollToPosition(0);
        advance(100);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.contactContainer).performClick();
        // Row 0 is NameA, whose number 1000# comes back decoded.
        assertEquals("1000#", called());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.contactDetails).performClick();
        assertEquals("NameB", shadowOf(activity).getNextStartedActivity().getStringExtra("name"));

        // a new view of the same tab loads the contacts afresh
        activity.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        waitUntil(() -> tab.progressBar.getVisibility() == View.GONE);
        // Still 22 after the second load, so reloading replaces the rows rather than adding to
        // them.
        assertEquals(22, tab.getView().<RecyclerView>findViewById(R.id.list).getAdapter().getItemCount());
    }

    @Test
    public void aLoadThatRunsAfterItsFragmentLeftStillEnds() throws Exception {
        List<Runnable> held = new ArrayList<>();
        // AsyncTask work is held in the list instead of run, so the test decides when each load
        // happens.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        keypad();
        activity.findViewById(R.id.tabContacts).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.findViewById(R.id.tabKeypad).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        // One load per fragment view created: the keypad, the contacts tab, and the keypad again
        // after switching back.
        assertEquals(3, held.size());
        // Running all three now, after the first two views are gone, must not fail, and the
        // current keypad must still get both contacts.
        for (Runnable load : held) {
            load.run();
        }
        FragmentDialer dialer = (FragmentDialer) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        waitUntil(() -> dialer.contactsAdapter.getItemCount() == 2);
    }
}
