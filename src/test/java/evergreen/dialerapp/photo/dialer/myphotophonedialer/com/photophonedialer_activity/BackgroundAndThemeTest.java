/*
 * Walks the background flow end to end. A grid pick in the background chooser fills the shared
 * DialerTheme.sourceBitmap and starts the crop screen for a result. The crop screen stores its cut
 * in AppPreferences as an encoded string and finishes, and the settings screen later decodes that
 * string for its preview. Other tests set sourceBitmap directly to check each crop mode's output
 * size, the shrinking of a crop larger than the display, and that a chosen keypad theme index
 * reaches the settings preview's text colours. Native graphics mode runs real bitmap code, so
 * sizes come from actual pixels.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import static evergreen.dialerapp.photo.dialer.myphotophonedialer.com.TestSupport.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import helper.AppPreferences;
import helper.DialerTheme;

/** Jobs 12 and 13: a bundled background cropped and applied, and the keypad theme. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundAndThemeTest {

    /**
     * Taps one grid item's image, then checks that only that item shows its check mark and every
     * other one is gone. The loop needs a bound view holder for every item, which holds only while
     * the whole grid is laid out.
     */
    private static void choose(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.itemImage).performClick();
        advance(100);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View check = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.itemCheck);
            assertEquals("item " + i, i == position ? View.VISIBLE : View.GONE, check.getVisibility());
        }
    }

    @Test
    public void aChosenBackgroundIsCroppedStoredAndShown() {
        ActivityChangeBackground change = Robolectric.buildActivity(ActivityChangeBackground.class).setup().get();
        choose(change.findViewById(R.id.rv), 1);
        // Picking item 1 decodes its bundled image into the shared sourceBitmap, here 90 by 160
        // pixels, before the crop screen opens.
        assertEquals(90, DialerTheme.sourceBitmap.getWidth());
        assertEquals(160, DialerTheme.sourceBitmap.getHeight());
        ShadowActivity.IntentForResult crop = shadowOf(change).getNextStartedActivityForResult();
        assertEquals(ActivitySampleCrop.class.getName(), crop.intent.getComponent().getClassName());

        // The crop screen is built from the captured intent and reads the same static
        // sourceBitmap.
        ActivitySampleCrop sample = Robolectric.buildActivity(ActivitySampleCrop.class, crop.intent).setup().get();
        sample.findViewById(R.id.squareLayout).performClick();
        // Square mode on a 90-wide source gives a 90 by 90 cut, which is what the stored string
        // decodes to below.
        sample.findViewById(R.id.applyButton).performClick();
        advance(500);
        assertEquals(Activity.RESULT_OK, shadowOf(sample).getResultCode());
        assertTrue(sample.isFinishing());
        Bitmap stored = DialerTheme.decodeBitmap(AppPreferences.getInstance(sample).getBackground());
        assertEquals(90, stored.getWidth());
        assertEquals(90, stored.getHeight());
        // Delivering RESULT_OK from the crop request back to the chooser makes the chooser finish
        // too.
        shadowOf(change).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        assertTrue(change.isFinishing());

        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        // A fresh settings screen decodes the stored string into its preview background, so the
        // same 90 by 90 bitmap appears.
        Bitmap shown = ((BitmapDrawable) settings.backgroundView.getBackground()).getBitmap();
        assertEquals(90, shown.getWidth());
        assertEquals(90, shown.getHeight());
    }

    @Test
    public void eachCropControlReachesItsMode() {
        DialerTheme.sourceBitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        ActivitySampleCrop sample = Robolectric.buildActivity(ActivitySampleCrop.class).setup().get();
        // Each row holds a control and the expected cut of a 90 by 160 source. A ratio keeps the
        // full width and derives the height from it, truncated: 3x4 gives 90*4/3 = 120, 4x3 gives
        // 67.5 cut to 67, and 16x9 gives 50.6 cut to 50. Free and fit keep the whole image.
        int[][] cases = {
                {R.id.freeLayout, 90, 160}, {R.id.fitImageLayout, 90, 160}, {R.id.squareLayout, 90, 90},
                {R.id.ratio3x4Layout, 90, 120}, {R.id.ratio4x3Layout, 90, 67}, {R.id.ratio4x6Layout, 90, 135},
                {R.id.ratio6x4Layout, 90, 60}, {R.id.ratio9x16Layout, 90, 160}, {R.id.ratio16x9Layout, 90, 50},
        };
        for (int[] c : cases) {
            sample.findViewById(c[0]).performClick();
            Bitmap cropped = sample.cropView.getCroppedBitmap();
            assertEquals(sample.getResources().getResourceEntryName(c[0]), c[1] + "x" + c[2], cropped.getWidth() + "x" + cropped.getHeight());
        }
        // Rotating right swaps the sides, so free mode then yields the whole 160-wide image;
        // rotating left turns it back to 90 wide.
        sample.findViewById(R.id.rotateRightButton).performClick();
        sample.findViewById(R.id.freeLayout).performClick();
        assertEquals(160, sample.cropView.getCroppedBitmap().getWidth());
        sample.findViewById(R.id.rotateLeftButton).performClick();
        assertEquals(90, sample.cropView.getCroppedBitmap().getWidth());
        sample.findViewById(R.id.backButton).performClick();
        assertTrue(sample.isFinishing());
    }

    @Test
    public void aLargeCropIsShrunkToFitTheDisplay() {
        DialerTheme.sourceBitmap = Bitmap.createBitmap(1000, 3000, Bitmap.Config.ARGB_8888);
        ActivitySampleCrop sample = Robolectric.buildActivity(ActivitySampleCrop.class).setup().get();
        // Called directly, with no crop control chosen. The 1000 by 3000 cut is scaled to the
        // display height with its ratio kept, so a 1920-high display gives 640 wide, and the
        // result must still be no wider than the display.
        sample.setAsBackground();
        Bitmap stored = DialerTheme.decodeBitmap(AppPreferences.getInstance(sample).getBackground());
        int width = sample.getWindowManager().getDefaultDisplay().getWidth();
        int height = sample.getWindowManager().getDefaultDisplay().getHeight();
        assertEquals(height, stored.getHeight());
        assertEquals(height * 1000 / 3000, stored.getWidth());
        assertTrue(stored.getWidth() <= width);
    }

    @Test
    public void aChosenKeypadThemeIsStoredAndUsed() {
        ActivityChangeTheme change = Robolectric.buildActivity(ActivityChangeTheme.class).setup().get();
        // The theme index counts from 0 while the colour resources count from 1, so position 2
        // shows key_text_3.
        choose(change.findViewById(R.id.rv), 2);
        assertEquals(2, AppPreferences.getInstance(change).getThemeIndex());
        change.findViewById(R.id.backButton).performClick();
        assertTrue(change.isFinishing());

        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        assertEquals(settings.getResources().getColor(R.color.key_text_3), settings.textLabel1.getCurrentTextColor());
        assertEquals(settings.getResources().getColor(R.color.key_text_3), settings.themeTextViewA.getCurrentTextColor());
    }
}
