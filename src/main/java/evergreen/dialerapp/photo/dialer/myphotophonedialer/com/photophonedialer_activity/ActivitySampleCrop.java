/*
 * Lets the user crop the bitmap held in DialerTheme.sourceBitmap and saves the crop as the dialer
 * background. onCreate binds the views, marks FREE as the starting crop mode, loads the bitmap
 * into the CropImageView and registers this activity as the click listener for every control.
 * onClick either rotates the image, changes the crop mode (clearing all highlights through
 * resetSelection, then tinting the chosen option theme_red), or on apply plays the click animation
 * with a SampleCropAnimationListener holding this activity. setAsBackground, reached through
 * onApplyClicked, reads the crop, shrinks it to the display, keeps it in
 * DialerTheme.croppedBitmap, stores it encoded in preferences and finishes with RESULT_OK.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.isseiaoki.simplecropview.CropImageView;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;

import helper.AppPreferences;
import helper.DialerTheme;

/**
 * Every tap is handled by this activity's onClick. Each crop mode option is a LinearLayout that
 * takes the tap, plus an icon and a label that show whether it is selected.
 */
public class ActivitySampleCrop
        extends AppCompatActivity
        implements View.OnClickListener {
    /**
     * Holds the image being cropped. Taps change its crop mode and rotation, and setAsBackground
     * reads the final crop from it.
     */
    CropImageView cropView;
    /**
     * The same bitmap object that DialerTheme.sourceBitmap pointed to when onCreate ran. It is
     * loaded into cropView only when that view has no bitmap yet.
     */
    Bitmap sourceBitmap;
    private ImageView applyButton;
    private TextView freeLabel;
    private ImageView freeIcon;
    private TextView fitImageLabel;
    private ImageView fitImageIcon;
    private TextView squareLabel;
    private ImageView squareIcon;
    private ImageView rotateRightButton;
    private ImageView rotateLeftButton;
    private TextView ratio3x4Label;
    private ImageView ratio3x4Icon;
    private TextView ratio4x3Label;
    private ImageView ratio4x3Icon;
    private TextView ratio4x6Label;
    private ImageView ratio4x6Icon;
    private TextView ratio6x4Label;
    private ImageView ratio6x4Icon;
    private TextView ratio9x16Label;
    private ImageView ratio9x16Icon;
    private TextView ratio16x9Label;
    private ImageView ratio16x9Icon;
    private LinearLayout freeLayout;
    private LinearLayout fitImageLayout;
    private LinearLayout squareLayout;
    private LinearLayout ratio3x4Layout;
    private LinearLayout ratio4x3Layout;
    private LinearLayout ratio4x6Layout;
    private LinearLayout ratio6x4Layout;
    private LinearLayout ratio9x16Layout;
    private LinearLayout ratio16x9Layout;
    private ImageView backButton;
    /**
     * Loaded once in onCreate and reused on every apply tap, so each tap replaces the animation's
     * listener with a new one.
     */
    public Animation clickAnimation;
    AppPreferences prefs;

    /**
     * The caller sees a successful crop; the intent carries no data, and the image travels through
     * DialerTheme and preferences instead.
     */
    private void finishWithResult() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Returns every crop mode icon to its untinted state and every label to white, so the caller
     * can then highlight a single option. onCreate and each crop mode case in onClick call it
     * first.
     */
    private void resetSelection() {
        this.freeIcon.setColorFilter(null);
        this.fitImageIcon.setColorFilter(null);
        this.squareIcon.setColorFilter(null);
        this.ratio3x4Icon.setColorFilter(null);
        this.ratio4x3Icon.setColorFilter(null);
        this.ratio4x6Icon.setColorFilter(null);
        this.ratio6x4Icon.setColorFilter(null);
        this.ratio9x16Icon.setColorFilter(null);
        this.ratio16x9Icon.setColorFilter(null);
        this.freeLabel.setTextColor(getResources().getColor(R.color.white));
        this.fitImageLabel.setTextColor(getResources().getColor(R.color.white));
        this.squareLabel.setTextColor(getResources().getColor(R.color.white));
        this.ratio3x4Label.setTextColor(getResources().getColor(R.color.white));
        this.ratio4x3Label.setTextColor(getResources().getColor(R.color.white));
        this.ratio4x6Label.setTextColor(getResources().getColor(R.color.white));
        this.ratio6x4Label.setTextColor(getResources().getColor(R.color.white));
        this.ratio9x16Label.setTextColor(getResources().getColor(R.color.white));
        this.ratio16x9Label.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Shrinks a bitmap to the screen width, keeping its aspect ratio, but only when it is larger
     * than the screen in both directions; otherwise the same bitmap comes back. On a 1080 by 1920
     * screen, a 2160 by 3840 bitmap gets scale 0.5 and becomes 1080 by 1920. A 2160 by 1000 bitmap
     * is returned as is, because its height is within the screen.
     */
    public Bitmap scaleToScreen(Bitmap bitmap) {
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int screenWidth = point.x;
        // The scale comes from the width alone, so a tall image can stay taller than the screen.
        // For example, 2160 by 5000 becomes 1080 by 2500.
        if (bitmap.getHeight() > point.y && bitmap.getWidth() > screenWidth) {
            float scale = (float) screenWidth / bitmap.getWidth();
            // Both sizes are truncated to ints, and filtering is on, so the shrunk image is
            // smoothed.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
        }
        return bitmap;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Any exception from a view or crop call is printed and swallowed, so a failed tap does
        // not close the screen. Changes made before the failing call stay in place.
        try {
            // Cases are the rotate, apply, back and crop-mode views registered in onCreate; the
            // default case comes first but is only taken when nothing else matches.
            switch (view.getId()) {
                default:
                    break;
                case R.id.rotateRightButton:
                    this.cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                    break;
                case R.id.rotateLeftButton:
                    this.cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                    break;
                case R.id.applyButton:
                    this.applyButton.startAnimation(this.clickAnimation);
                    // A new listener holding this activity replaces the previous one on the shared
                    // animation each time apply is tapped.
                    this.clickAnimation.setAnimationListener(new SampleCropAnimationListener(this));
                    break;
                case R.id.fitImageLayout:
                    // Each crop mode case repeats the same three steps: clear all highlights, tint
                    // this option's icon and label theme_red, then set the mode on cropView.
                    resetSelection();
                    this.fitImageIcon.setColorFilter(getResources().getColor(R.color.theme_red));
                    this.fitImageLabel.setTextColor(getResources().getColor(R.color.theme_red));
                    this.cropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                    break;
                case R.id.freeLayout:
                    resetSelection();
                    this.freeIcon.setColorFilter(getResources().getColor(R.color.theme_red));
                    this.freeLabel.setTextColor(getResources().getColor(R.color.theme_red));
                    this.cropView.setCropMode(CropImageView.CropMode.FREE);
                    break;
                case R.id.backButton:
                    onBackPressed();
                    break;
                case R.id.ratio16x9Layout:
                    resetSelection();
                    this.ratio16x9Icon.setColorFilter(getResources().getColor(R.color.theme_red));
                    this.ratio16x9Label.setTextColor(getResources().getColor(R.color.theme_red));
                    this.cropView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                    break;
                case R.id.squareLayout:
                    resetSelection();
                    this.squareIcon.setColorFilter(getResources().getColor(R.color.theme_red));
                    this.squareLabel.setTextColor(getResources().getColor(R.color.theme_red));
                    this.cropView.setCropMode(CropImageView.CropMode.SQUARE);
                    break;
                case R.id.ratio3x4Layout:
                    resetSelection();
                    this.ratio3x4Icon.setColorFilter(getResources().getColor(R.color.theme_red));
                    this.ratio3x4Label.setTextColor(getResources().getColor(R.color.theme_red));
                    this.cropView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                    break;
                case R.id.ratio4x3Layout:
                    resetSelection();
                    this.ratio4x3Icon.setColorFilter(getResources().getColor(R.color.theme_red));
                    this.ratio4x3Label.setTextColor(getResources().getColor(R.color.theme_red));
                    this.cropView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                    break;
                case R.id.ratio4x6Layout:
                    resetSelection();
                    this.ratio4x6Icon.setColorFilter(getResources().getColor(R.color.theme_red));
                    this.ratio4x6Label.setTextColor(getResources().getColor(R.color.theme_red));
                    // The 4:6 and 6:4 options use no named mode here. They are set as a custom
                    // width-to-height ratio instead, 4 wide by 6 high in this case.
                    this.cropView.setCustomRatio(4, 6);
                    break;
                case R.id.ratio6x4Layout:
                    resetSelection();
                    this.ratio6x4Icon.setColorFilter(getResources().getColor(R.color.theme_red));
                    this.ratio6x4Label.setTextColor(getResources().getColor(R.color.theme_red));
                    this.cropView.setCustomRatio(6, 4);
                    break;
                case R.id.ratio9x16Layout:
                    resetSelection();
                    this.ratio9x16Icon.setColorFilter(getResources().getColor(R.color.theme_red));
                    this.ratio9x16Label.setTextColor(getResources().getColor(R.color.theme_red));
                    // This is the last case, so it has no break; control leaves the switch and
                    // reaches the return either way.
                    this.cropView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                }
                return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sample_crop);
        this.prefs = AppPreferences.getInstance(this);
        this.clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click_animation);
        // All crop mode layouts, icons and labels are looked up before the try block, because
        // resetSelection inside it needs every icon and label bound.
        this.cropView = findViewById(R.id.cropImageView);
        this.freeLayout = findViewById(R.id.freeLayout);
        this.fitImageLayout = findViewById(R.id.fitImageLayout);
        this.squareLayout = findViewById(R.id.squareLayout);
        this.ratio3x4Layout = findViewById(R.id.ratio3x4Layout);
        this.ratio4x3Layout = findViewById(R.id.ratio4x3Layout);
        this.ratio4x6Layout = findViewById(R.id.ratio4x6Layout);
        this.ratio6x4Layout = findViewById(R.id.ratio6x4Layout);
        this.ratio9x16Layout = findViewById(R.id.ratio9x16Layout);
        this.ratio16x9Layout = findViewById(R.id.ratio16x9Layout);
        this.freeIcon = findViewById(R.id.freeIcon);
        this.fitImageIcon = findViewById(R.id.fitImageIcon);
        this.squareIcon = findViewById(R.id.squareIcon);
        this.ratio3x4Icon = findViewById(R.id.ratio3x4Icon);
        this.ratio4x3Icon = findViewById(R.id.ratio4x3Icon);
        this.ratio4x6Icon = findViewById(R.id.ratio4x6Icon);
        this.ratio6x4Icon = findViewById(R.id.ratio6x4Icon);
        this.ratio9x16Icon = findViewById(R.id.ratio9x16Icon);
        this.ratio16x9Icon = findViewById(R.id.ratio16x9Icon);
        this.freeLabel = findViewById(R.id.freeLabel);
        this.fitImageLabel = findViewById(R.id.fitImageLabel);
        this.squareLabel = findViewById(R.id.squareLabel);
        this.ratio3x4Label = findViewById(R.id.ratio3x4Label);
        this.ratio4x3Label = findViewById(R.id.ratio4x3Label);
        this.ratio4x6Label = findViewById(R.id.ratio4x6Label);
        this.ratio6x4Label = findViewById(R.id.ratio6x4Label);
        this.ratio9x16Label = findViewById(R.id.ratio9x16Label);
        this.ratio16x9Label = findViewById(R.id.ratio16x9Label);
        // If any step below fails, the exception is printed and the remaining steps are skipped,
        // so views after that point get no click listener.
        try {
            // FREE is the starting mode, highlighted the same way a tap on its option would
            // highlight it.
            resetSelection();
            this.freeIcon.setColorFilter(getResources().getColor(R.color.theme_red));
            this.freeLabel.setTextColor(getResources().getColor(R.color.theme_red));
            this.cropView.setCropMode(CropImageView.CropMode.FREE);
            this.applyButton = findViewById(R.id.applyButton);
            this.backButton = findViewById(R.id.backButton);
            this.rotateLeftButton = findViewById(R.id.rotateLeftButton);
            this.rotateRightButton = findViewById(R.id.rotateRightButton);
            // The bitmap comes from the shared static field in DialerTheme, not from the launching
            // intent.
            this.sourceBitmap = DialerTheme.sourceBitmap;
            // Only an empty crop view is filled, so an image already in the view is not replaced.
            if (this.cropView.getImageBitmap() == null) {
                this.cropView.setImageBitmap(this.sourceBitmap);
            }
            this.freeLayout.setOnClickListener(this);
            this.fitImageLayout.setOnClickListener(this);
            this.squareLayout.setOnClickListener(this);
            this.ratio3x4Layout.setOnClickListener(this);
            this.ratio4x3Layout.setOnClickListener(this);
            this.ratio4x6Layout.setOnClickListener(this);
            this.ratio6x4Layout.setOnClickListener(this);
            this.ratio9x16Layout.setOnClickListener(this);
            this.ratio16x9Layout.setOnClickListener(this);
            this.applyButton.setOnClickListener(this);
            this.backButton.setOnClickListener(this);
            this.rotateLeftButton.setOnClickListener(this);
            this.rotateRightButton.setOnClickListener(this);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fits the crop inside the display, keeping its aspect ratio and limiting the longer side
     * first. A portrait crop has its height limited, then its width; any other crop has its width
     * limited, then its height. With a 1080 by 1920 display, a 1500 by 3000 crop becomes 960 by
     * 1920 and needs no width step, and a 3000 by 1500 crop becomes 1080 by 540. Sizes use integer
     * math that multiplies before dividing, so they round down.
     */
    public void setAsBackground() {
        // Each scaling step below replaces this static field with the smaller bitmap, so later
        // checks see the already shrunk size.
        DialerTheme.croppedBitmap = this.cropView.getCroppedBitmap();
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        // Portrait here means strictly taller than wide, so a square crop takes the else branch.
        if (DialerTheme.croppedBitmap.getHeight() > DialerTheme.croppedBitmap.getWidth()) {
            if (DialerTheme.croppedBitmap.getHeight() > height) {
                DialerTheme.croppedBitmap = Bitmap.createScaledBitmap(DialerTheme.croppedBitmap, height * DialerTheme.croppedBitmap.getWidth() / DialerTheme.croppedBitmap.getHeight(), height, false);
            }
            // The width step still matters after the height step. On a 1080 by 1920 display, an
            // 1800 by 2000 crop becomes 1728 by 1920 and then 1080 by 1200. Filtering is off in
            // these scalings, unlike in scaleToScreen.
            if (DialerTheme.croppedBitmap.getWidth() > width) {
                DialerTheme.croppedBitmap = Bitmap.createScaledBitmap(DialerTheme.croppedBitmap, width, width * DialerTheme.croppedBitmap.getHeight() / DialerTheme.croppedBitmap.getWidth(), false);
            }
        } else {
            if (DialerTheme.croppedBitmap.getWidth() > width) {
                DialerTheme.croppedBitmap = Bitmap.createScaledBitmap(DialerTheme.croppedBitmap, width, width * DialerTheme.croppedBitmap.getHeight() / DialerTheme.croppedBitmap.getWidth(), false);
            }
            if (DialerTheme.croppedBitmap.getHeight() > height) {
                DialerTheme.croppedBitmap = Bitmap.createScaledBitmap(DialerTheme.croppedBitmap, height * DialerTheme.croppedBitmap.getWidth() / DialerTheme.croppedBitmap.getHeight(), height, false);
            }
        }
        // After the fitting above, both sides are within the display. scaleToScreen only shrinks
        // bitmaps larger in both directions, so it returns this one unchanged. The result is
        // encoded by DialerTheme.encodeBitmap and saved as the background preference.
        this.prefs.setBackground(DialerTheme.encodeBitmap(scaleToScreen(DialerTheme.croppedBitmap)));
        Toast.makeText(this, "Background set sucessfully.", Toast.LENGTH_SHORT).show();
        // The result is sent only after the preference has been written.
        finishWithResult();
    }

    /**
     * Runs the whole save for the apply action: crop, fit, store, toast and finish.
     */
    public void onApplyClicked() {
        setAsBackground();
    }
}
