/*
 * Drives the settings screen, whose controls write straight to its prefs field and restyle the
 * keypad preview at once. The tests cover the key tone and its switch, and which screen each row
 * starts. They also cover the opacity seek bar, stored both as a step and as tenths, and the
 * colour dialog, whose OK button stores the tapped colour while Cancel keeps the stored one.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import static evergreen.dialerapp.photo.dialer.myphotophonedialer.com.TestSupport.advance;
import static evergreen.dialerapp.photo.dialer.myphotophonedialer.com.TestSupport.allowSounds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;

/** Jobs 11 and 14: the settings screen and the add-widget screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Rebuilt before each test; Robolectric resets shared preferences between tests, so every test
     * starts from the default settings.
     */
    private ActivitySetting settings;

    @Before
    public void setUp() {
        allowSounds();
        settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
    }

    /**
     * Taps a row, lets 500 ms pass and returns the class name of the oldest unread started
     * activity.
     */
    private String opened(int rowId) {
        settings.findViewById(rowId).performClick();
        advance(500);
        return shadowOf(settings).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void previewKeySoundAndRows() {
        // The screen asks for a permission at start, using request code 1.
        assertEquals(1, shadowOf(settings).getLastRequestedPermission().requestCode);
        // With no background stored, the preview shows the bundled screenshot_4 drawable.
        assertEquals(R.drawable.screenshot_4, shadowOf(settings.backgroundView.getBackground()).getCreatedFromResId());
        settings.findViewById(R.id.keypadButton1).performClick();
        assertTrue(settings.keyTonePlayer.isPlaying());
        // Stopped so that the later silent-key check can only see a newly started tone.
        settings.keyTonePlayer.stop();

        settings.soundSwitch.setChecked(false);
        assertFalse(settings.prefs.isKeySoundEnabled());
        settings.findViewById(R.id.keypadButtonHash).performClick();
        assertFalse(settings.keyTonePlayer.isPlaying());
        // Tapping the add-widget row turns key sound back on, in the switch and in the stored flag
        // alike.
        settings.findViewById(R.id.addWidgetRow).performClick();
        advance(500);
        assertTrue(settings.soundSwitch.isChecked());
        assertTrue(settings.prefs.isKeySoundEnabled());

        assertEquals(ActivityChangeBackground.class.getName(), opened(R.id.themeRow));
        assertEquals(ActivityChangeTheme.class.getName(), opened(R.id.changeThemeRow));
        // The opacity row, not the add-widget row, is what starts ActivityAddWidget.
        assertEquals(ActivityAddWidget.class.getName(), opened(R.id.opacityRow));
        ActivityAddWidget widget = Robolectric.buildActivity(ActivityAddWidget.class).setup().get();
        widget.findViewById(R.id.backButton).performClick();
        assertTrue(widget.isFinishing());
    }

    @Test
    public void opacityStepsAreStoredAsTenths() {
        // Each step is stored as its text and as step/10, so step 7 gives "7" and 0.7, which is
        // also the alpha the preview overlay takes. Counting down to 0 covers a fully clear
        // overlay as well.
        for (int step = 9; step >= 0; step--) {
            settings.opacitySeekBar.setProgress(step);
            assertEquals(String.valueOf(step), settings.prefs.getAlphaProgress());
            assertEquals(step / 10f, Float.parseFloat(settings.prefs.getAlphaValue()), 1e-6);
            assertEquals(step / 10f, settings.previewOverlay.getAlpha(), 1e-6);
        }
    }

    @Test
    public void colourPickerOkStoresTheColourCancelKeepsIt() {
        settings.colorRow.performClick();
        advance(500);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup swatches = (ViewGroup) shadowOf(dialog).getView();
        assertEquals(12, swatches.getChildCount());
        // Swatch 4 of 12 sits at hue 360*4/12 = 120 degrees with full saturation and value, which
        // is Color.GREEN.
        swatches.getChildAt(4).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        advance(100);
        assertEquals(Color.GREEN, settings.prefs.getSelectedColor());
        assertEquals(Color.GREEN, ((ColorDrawable) settings.colorLabel.getBackground()).getColor());

        settings.colorRow.performClick();
        advance(500);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        ((ViewGroup) shadowOf(again).getView()).getChildAt(0).performClick();
        // Cancel closes the dialog without storing swatch 0, so green stays.
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        advance(100);
        assertFalse(again.isShowing());
        assertEquals(Color.GREEN, settings.prefs.getSelectedColor());
    }
}
