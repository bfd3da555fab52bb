/*
 * Offers three options, each opened through a shared click animation. Each click starts the
 * animation and attaches a listener for the option pressed, with this activity passed in. The
 * three on...OptionSelected methods behave the same way: they show the Audience Network
 * interstitial if it has loaded, or else go straight to continueAfterInterstitial, which opens the
 * screen that selectedOption names. Both the interstitial and a native ad start loading in
 * onCreate, and inflateAd fills in the native ad and reveals its area.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash.AdConfig;

/**
 * The start hub: dialer, contacts and settings, each opened after its click animation and, when
 * one has loaded, the interstitial.
 */
public class ActivityFirst extends AppCompatActivity implements View.OnClickListener {

    /** 1 dialer, 2 contacts, 3 settings; read once the interstitial is over. */
    int selectedOption;
    /**
     * Package-private so the ad listeners in this package can reach these fields.
     */
    NativeAd nativeAd;
    View nativeAdLoadingView;
    LinearLayout nativeAdContainer;
    private InterstitialAd interstitialAd;
    private Animation clickAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click_animation);
        nativeAdLoadingView = findViewById(R.id.nativeAdLoading);
        nativeAdContainer = findViewById(R.id.nativeAdContainer);
        findViewById(R.id.optionDialer).setOnClickListener(this);
        findViewById(R.id.optionContacts).setOnClickListener(this);
        findViewById(R.id.optionSettings).setOnClickListener(this);

        interstitialAd = new InterstitialAd(this, AdConfig.fbInit);
        interstitialAd.setAdListener(new FirstInterstitialAdListener(this));
        interstitialAd.loadAd();
        nativeAd = new NativeAd(this, AdConfig.fbNative);
        nativeAd.setAdListener(new FirstNativeAdListener(this));
        nativeAd.loadAd();
    }

    @Override
    public void onClick(View view) {
        // The listener is attached to the one shared Animation object, so each click replaces the
        // listener of the click before it.
        view.startAnimation(clickAnimation);
        switch (view.getId()) {
            case R.id.optionDialer:
                clickAnimation.setAnimationListener(new FirstStepOneAnimationListener(this));
                break;
            case R.id.optionContacts:
                clickAnimation.setAnimationListener(new FirstStepTwoAnimationListener(this));
                break;
            // Any id other than the dialer and contacts options falls here, and the only other
            // option wired up is settings.
            default:
                clickAnimation.setAnimationListener(new FirstStepThreeAnimationListener(this));
                break;
        }
    }

    void onFirstOptionSelected() {
        showInterstitialOrContinue();
    }

    void onSecondOptionSelected() {
        showInterstitialOrContinue();
    }

    void onThirdOptionSelected() {
        showInterstitialOrContinue();
    }

    /** A loaded interstitial goes first (its dismissal continues); otherwise the screen opens at once. */
    private void showInterstitialOrContinue() {
        // isAdLoaded is false while the ad is still loading or after it failed, so a slow or
        // failed ad does not hold the user back.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            continueAfterInterstitial();
        }
    }

    /**
     * selectedOption values other than 1 to 3, including the default 0, open nothing.
     */
    void continueAfterInterstitial() {
        switch (selectedOption) {
            case 1:
                startActivity(new Intent(this, ActivityDialer.class));
                break;
            case 2:
                startActivity(new Intent(this, ActivityContact.class));
                break;
            case 3:
                startActivity(new Intent(this, ActivitySetting.class));
                break;
            default:
                break;
        }
    }

    /**
     * Takes the title from the advertiser name and the text from the ad body, then makes the
     * container visible.
     */
    void inflateAd(NativeAd ad) {
        ((TextView) findViewById(R.id.nativeAdTitle)).setText(ad.getAdvertiserName());
        ((TextView) findViewById(R.id.nativeAdBody)).setText(ad.getAdBodyText());
        nativeAdContainer.setVisibility(View.VISIBLE);
    }
}
