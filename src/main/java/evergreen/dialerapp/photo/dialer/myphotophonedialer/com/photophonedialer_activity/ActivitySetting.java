/*
 * Shows the settings screen: a preview dialer drawn over the saved background with a colored
 * overlay whose opacity comes from preferences, plus a set of setting rows, an opacity seek bar
 * and a key sound switch. onCreate asks for six permissions if any is missing, creates and starts
 * loading an interstitial ad, then binds views and applies the stored look through refreshTheme,
 * which onResume runs again. Keypad taps in the preview append to dialedNumber and play a tone
 * when key sound is on. The rows, switch, seek bar and back button each get a separate listener
 * class that holds this activity.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash.AdConfig;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash.SplashScreenActivity;

import helper.AppPreferences;
import helper.DialerTheme;

/**
 * Fields with package or public access are read and written by the listener classes that receive
 * this activity. ColorSelectionListener, for example, uses prefs, selectedColor, colorLabel and
 * previewOverlay.
 */
public class ActivitySetting extends AppCompatActivity implements View.OnClickListener {
    public TextView textLabel1;
    public TextView textLabel2;
    public TextView textLabel3;
    public TextView textLabel4;
    public TextView textLabel5;
    public TextView textLabel6;
    public TextView textLabel7;
    public TextView textLabel8;
    public TextView textLabel9;
    public TextView textLabel10;
    public TextView colorTextViewB;
    public TextView themeTextViewA;
    LinearLayout themeRow;
    LinearLayout changeThemeRow;
    LinearLayout addWidgetRow;
    LinearLayout colorRow;
    LinearLayout opacityRow;
    SwitchCompat soundSwitch;
    /**
     * The overlay color. It is opaque white until onCreate loads the stored choice, and
     * ColorSelectionListener updates it when a new color is picked.
     */
    int selectedColor = Color.parseColor("#ffffff");
    SeekBar opacitySeekBar;
    /**
     * Created in onCreate and released in onDestroy. playKeyTone starts this one player on every
     * key tap.
     */
    MediaPlayer keyTonePlayer = null;
    ImageView backgroundView;
    ImageView previewOverlay;
    AppPreferences prefs;
    TextView titleLabel;
    TextView colorLabel;
    /**
     * Collects the keys tapped on the preview keypad, one character per tap in tap order. It
     * starts empty for each new activity instance.
     */
    String dialedNumber = "";
    ImageView themeIcon1;
    ImageView themeIcon2;
    ImageView themeIcon3;
    ImageView themeIcon4;
    ImageView themeIcon5;
    ImageView themeIcon6;
    ImageView themeIcon7;
    ImageView themeIcon8;
    ImageView themeIcon9;
    ImageView themeIcon10;
    ImageView themeIcon11;
    ImageView themeIcon12;
    ImageView themeIcon13;
    ImageView backButton;
    /**
     * Created in onCreate. Until its load finishes, showInterstitialAd does nothing.
     */
    private InterstitialAd interstitialAd;
    public Animation clickAnimation;

    /**
     * Looks up the preview's background, overlay, labels and theme icons, and registers this
     * activity for all twelve keypad keys. It reads prefs at the end, so it must run after prefs
     * is assigned, as onCreate does.
     */
    private void bindViews() {
        this.backgroundView = findViewById(R.id.backgroundView);
        this.previewOverlay = findViewById(R.id.previewOverlay);
        textLabel1 = findViewById(R.id.textLabel1);
        textLabel2 = findViewById(R.id.textLabel2);
        textLabel3 = findViewById(R.id.textLabel3);
        textLabel4 = findViewById(R.id.textLabel4);
        textLabel5 = findViewById(R.id.textLabel5);
        textLabel6 = findViewById(R.id.textLabel6);
        textLabel7 = findViewById(R.id.textLabel7);
        textLabel8 = findViewById(R.id.textLabel8);
        textLabel9 = findViewById(R.id.textLabel9);
        textLabel10 = findViewById(R.id.textLabel10);
        colorTextViewB = findViewById(R.id.colorTextViewB);
        themeTextViewA = findViewById(R.id.themeTextViewA);
        this.themeIcon1 = findViewById(R.id.themeIcon1);
        this.themeIcon2 = findViewById(R.id.themeIcon2);
        this.themeIcon3 = findViewById(R.id.themeIcon3);
        this.themeIcon4 = findViewById(R.id.themeIcon4);
        this.themeIcon5 = findViewById(R.id.themeIcon5);
        this.themeIcon6 = findViewById(R.id.themeIcon6);
        this.themeIcon7 = findViewById(R.id.themeIcon7);
        this.themeIcon8 = findViewById(R.id.themeIcon8);
        this.themeIcon9 = findViewById(R.id.themeIcon9);
        this.themeIcon10 = findViewById(R.id.themeIcon10);
        this.themeIcon11 = findViewById(R.id.themeIcon11);
        this.themeIcon13 = findViewById(R.id.themeIcon13);
        this.themeIcon12 = findViewById(R.id.themeIcon12);
        findViewById(R.id.keypadButton0).setOnClickListener(this);
        findViewById(R.id.keypadButton1).setOnClickListener(this);
        findViewById(R.id.keypadButton2).setOnClickListener(this);
        findViewById(R.id.keypadButton3).setOnClickListener(this);
        findViewById(R.id.keypadButton4).setOnClickListener(this);
        findViewById(R.id.keypadButton5).setOnClickListener(this);
        findViewById(R.id.keypadButton6).setOnClickListener(this);
        findViewById(R.id.keypadButton7).setOnClickListener(this);
        findViewById(R.id.keypadButton8).setOnClickListener(this);
        findViewById(R.id.keypadButton9).setOnClickListener(this);
        findViewById(R.id.keypadButtonStar).setOnClickListener(this);
        findViewById(R.id.keypadButtonHash).setOnClickListener(this);
        // The stored alpha is a string; Float.parseFloat throws if it is not a number.
        this.previewOverlay.setAlpha(Float.parseFloat(this.prefs.getAlphaValue()));
    }

    /**
     * Requests six permissions under request code 1. onRequestPermissionsResult reads grantResults
     * by position, so this order must match the indices checked there.
     */
    private void requestStoragePermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE}, 1);
    }

    /**
     * Shows the ad only once it has loaded. A call before that shows nothing and does not queue
     * the ad for later.
     */
    public void showInterstitialAd() {
        if (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
        }
    }

    /**
     * Maps seek bar progress to an alpha in steps of one tenth. With the bar's maximum of 9, the
     * range is 0.0 to 0.9; progress 7 gives about 0.7, subject to float rounding.
     */
    public float toAlphaFraction(int progress) {
        return progress * 0.1f;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only the twelve keypad keys registered in bindViews route here. Any other id falls to the
     * default and is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.keypadButton0:
                this.dialedNumber += "0";
                playKeyTone();
                return;
            case R.id.keypadButton1:
                this.dialedNumber += "1";
                playKeyTone();
                return;
            case R.id.keypadButton2:
                this.dialedNumber += "2";
                playKeyTone();
                return;
            case R.id.keypadButton3:
                this.dialedNumber += "3";
                playKeyTone();
                return;
            case R.id.keypadButton4:
                this.dialedNumber += "4";
                playKeyTone();
                return;
            case R.id.keypadButton5:
                this.dialedNumber += "5";
                playKeyTone();
                return;
            case R.id.keypadButton6:
                this.dialedNumber += "6";
                playKeyTone();
                return;
            case R.id.keypadButton7:
                this.dialedNumber += "7";
                playKeyTone();
                return;
            case R.id.keypadButton8:
                this.dialedNumber += "8";
                playKeyTone();
                return;
            case R.id.keypadButton9:
                this.dialedNumber += "9";
                playKeyTone();
                return;
            case R.id.keypadButtonHash:
                this.dialedNumber += "#";
                playKeyTone();
                return;
            case R.id.keypadButtonStar:
                this.dialedNumber += "*";
                playKeyTone();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The request does not block, so the setup below carries on while the system dialog is
        // shown.
        if (!hasPermissions()) {
            requestStoragePermissions();
        }
        // The ad is created and its load started here, so it can be ready by the time
        // showInterstitialAd is called.
        createInterstitialAd();
        loadInterstitialIfNeeded();
        this.clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click_animation);
        // prefs must be set before bindViews and refreshTheme, since both read it.
        this.prefs = AppPreferences.getInstance(this);
        this.backButton = findViewById(R.id.backButton);
        this.titleLabel = findViewById(R.id.titleLabel);
        this.titleLabel.setText("Setting");
        this.themeRow = findViewById(R.id.themeRow);
        this.changeThemeRow = findViewById(R.id.changeThemeRow);
        this.addWidgetRow = findViewById(R.id.addWidgetRow);
        this.colorRow = findViewById(R.id.colorRow);
        this.opacityRow = findViewById(R.id.opacityRow);
        this.colorLabel = findViewById(R.id.colorLabel);
        this.opacitySeekBar = findViewById(R.id.opacitySeekBar);
        this.soundSwitch = findViewById(R.id.soundSwitch);
        bindViews();
        // refreshTheme runs here while selectedColor is still its white default. The stored color
        // is applied further down.
        refreshTheme();
        this.keyTonePlayer = MediaPlayer.create(this, R.raw.ting);
        this.themeRow.setOnClickListener(new SettingBackgroundClickListener(this));
        this.changeThemeRow.setOnClickListener(new SettingRefreshClickListener(this));
        this.addWidgetRow.setOnClickListener(new KeySoundClickListener(this));
        // The switch is set before its listener is attached, so this first setChecked does not
        // notify KeySoundCheckedChangeListener.
        if (this.prefs.isKeySoundEnabled()) {
            this.soundSwitch.setChecked(true);
        } else {
            this.soundSwitch.setChecked(false);
        }
        this.soundSwitch.setOnCheckedChangeListener(new KeySoundCheckedChangeListener(this));
        this.opacityRow.setOnClickListener(new SettingPanelClickListener(this));
        // Progress runs from 0 to 9. The stored progress is parsed from a string, and SeekBar
        // clamps a value outside that range.
        this.opacitySeekBar.setMax(9);
        this.opacitySeekBar.setProgress(Integer.parseInt(this.prefs.getAlphaProgress()));
        // Loads the stored color and applies it to the color label and overlay, replacing the
        // white used by the earlier refreshTheme call.
        this.selectedColor = this.prefs.getSelectedColor();
        this.colorLabel.setBackgroundColor(this.selectedColor);
        this.previewOverlay.setBackgroundColor(this.selectedColor);
        this.previewOverlay.setAlpha(Float.parseFloat(this.prefs.getAlphaValue()));
        // The seek bar listener is attached after setProgress, so loading the stored value does
        // not trigger it.
        this.opacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
        this.colorRow.setOnClickListener(new ColorPickerClickListener(this));
        this.backButton.setOnClickListener(new SettingBackClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every flag starts true, so a permission counts as refused only when its own result says
        // so.
        boolean callPhoneGranted = true;
        boolean writeStorageGranted = true;
        boolean readStorageGranted = true;
        boolean cameraGranted = true;
        boolean writeContactsGranted = true;
        boolean readContactsGranted = true;
        // Only request code 1, the one requestStoragePermissions uses, is handled; other codes are
        // ignored.
        if (requestCode == 1) {
            // Each flag is taken from its own result, in the order requestStoragePermissions asks;
            // an empty result asks nothing again.
            if (grantResults.length > 0) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    writeStorageGranted = false;
                }
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    readStorageGranted = false;
                }
                if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                    cameraGranted = false;
                }
                if (grantResults[3] != PackageManager.PERMISSION_GRANTED) {
                    writeContactsGranted = false;
                }
                if (grantResults[4] != PackageManager.PERMISSION_GRANTED) {
                    readContactsGranted = false;
                }
                if (grantResults[5] != PackageManager.PERMISSION_GRANTED) {
                    callPhoneGranted = false;
                }
            }
            // When any flag is false the same request is made again, but only while a denied
            // permission may still be asked for; one denied for good answers at once, forever.
            if (!writeStorageGranted || !readStorageGranted || !cameraGranted || !writeContactsGranted || !readContactsGranted || !callPhoneGranted) {
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        requestStoragePermissions();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The key tone player made in onCreate is released with the screen.
        if (this.keyTonePlayer != null) {
            this.keyTonePlayer.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the background, overlay and theme, so changes made in screens opened from here
        // show on return.
        refreshTheme();
    }

    /**
     * Starts the theme screen and, only when SplashScreenActivity marks the install as existing,
     * shows the interstitial if it has loaded.
     */
    public void openChangeTheme() {
        startActivity(new Intent(this, ActivityChangeTheme.class));
        if (SplashScreenActivity.isExistingInstall) {
            showInterstitialAd();
        }
    }

    public void openAddWidget() {
        startActivity(new Intent(this, ActivityAddWidget.class));
    }

    public boolean hasPermissions() {
        // Checks the same six permissions that requestStoragePermissions asks for.
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The placement id comes from AdConfig.fbInit, and the ad listener holds this activity.
     */
    public void createInterstitialAd() {
        this.interstitialAd = new InterstitialAd(getApplicationContext(), AdConfig.fbInit);
        this.interstitialAd.setAdListener(new SettingInterstitialAdListener(this));
    }

    /**
     * Starts a load only when the ad exists and has not already loaded.
     */
    public void loadInterstitialIfNeeded() {
        if (this.interstitialAd != null && !this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.loadAd();
        }
    }

    /**
     * Redraws the preview from preferences. The stored background string is decoded into the
     * background view, and a bundled drawable is used when it is null or empty. The overlay gets
     * selectedColor and the stored alpha. The theme index picks one icon from
     * DialerTheme.themeIcons for the icons and one color from DialerTheme.themeTextColors for the
     * labels.
     */
    public void refreshTheme() {
        if (this.prefs.getBackground() == null || this.prefs.getBackground().isEmpty()) {
            this.backgroundView.setBackgroundResource(R.drawable.screenshot_4);
        } else {
            this.backgroundView.setBackgroundDrawable(new BitmapDrawable(getResources(), DialerTheme.decodeBitmap(this.prefs.getBackground())));
        }
        this.previewOverlay.setBackgroundColor(this.selectedColor);
        this.previewOverlay.setAlpha(Float.parseFloat(this.prefs.getAlphaValue()));
        // The theme index must be within both DialerTheme.themeIcons and
        // DialerTheme.themeTextColors, or the array lookup throws.
        this.themeIcon1.setImageResource(DialerTheme.themeIcons[this.prefs.getThemeIndex()]);
        this.themeIcon2.setImageResource(DialerTheme.themeIcons[this.prefs.getThemeIndex()]);
        this.themeIcon3.setImageResource(DialerTheme.themeIcons[this.prefs.getThemeIndex()]);
        this.themeIcon4.setImageResource(DialerTheme.themeIcons[this.prefs.getThemeIndex()]);
        this.themeIcon5.setImageResource(DialerTheme.themeIcons[this.prefs.getThemeIndex()]);
        this.themeIcon6.setImageResource(DialerTheme.themeIcons[this.prefs.getThemeIndex()]);
        this.themeIcon7.setImageResource(DialerTheme.themeIcons[this.prefs.getThemeIndex()]);
        this.themeIcon8.setImageResource(DialerTheme.themeIcons[this.prefs.getThemeIndex()]);
        this.themeIcon9.setImageResource(DialerTheme.themeIcons[this.prefs.getThemeIndex()]);
        this.themeIcon10.setImageResource(DialerTheme.themeIcons[this.prefs.getThemeIndex()]);
        this.themeIcon13.setImageResource(DialerTheme.themeIcons[this.prefs.getThemeIndex()]);
        this.themeIcon11.setImageResource(DialerTheme.themeIcons[this.prefs.getThemeIndex()]);
        textLabel1.setTextColor(getResources().getColor(DialerTheme.themeTextColors[this.prefs.getThemeIndex()]));
        textLabel2.setTextColor(getResources().getColor(DialerTheme.themeTextColors[this.prefs.getThemeIndex()]));
        textLabel3.setTextColor(getResources().getColor(DialerTheme.themeTextColors[this.prefs.getThemeIndex()]));
        textLabel4.setTextColor(getResources().getColor(DialerTheme.themeTextColors[this.prefs.getThemeIndex()]));
        textLabel5.setTextColor(getResources().getColor(DialerTheme.themeTextColors[this.prefs.getThemeIndex()]));
        textLabel6.setTextColor(getResources().getColor(DialerTheme.themeTextColors[this.prefs.getThemeIndex()]));
        textLabel7.setTextColor(getResources().getColor(DialerTheme.themeTextColors[this.prefs.getThemeIndex()]));
        textLabel8.setTextColor(getResources().getColor(DialerTheme.themeTextColors[this.prefs.getThemeIndex()]));
        textLabel9.setTextColor(getResources().getColor(DialerTheme.themeTextColors[this.prefs.getThemeIndex()]));
        textLabel10.setTextColor(getResources().getColor(DialerTheme.themeTextColors[this.prefs.getThemeIndex()]));
        themeTextViewA.setTextColor(getResources().getColor(DialerTheme.themeTextColors[this.prefs.getThemeIndex()]));
        colorTextViewB.setTextColor(getResources().getColor(DialerTheme.themeTextColors[this.prefs.getThemeIndex()]));
    }

    /**
     * Reads the preference on every tap, so toggling the switch takes effect at once. When key
     * sound is off, it only logs.
     */
    public void playKeyTone() {
        if (this.prefs.isKeySoundEnabled()) {
            this.keyTonePlayer.start();
        } else {
            Log.i("media player", "nothing to do");
        }
    }
}
