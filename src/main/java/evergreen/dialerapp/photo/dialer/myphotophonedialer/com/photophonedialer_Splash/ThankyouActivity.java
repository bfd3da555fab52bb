/*
 * Final screen that shows a native ad above three image views, each with its own click listener.
 * onCreate initialises Mobile Ads with AdConfig.adAppId, then loadNativeAd builds an AdLoader for
 * AdConfig.adNative that hands a loaded ad and the container layout to NativeAdLoadedListener.
 * Both ids are static fields that SplashLoadListener fills from the config response, and they are
 * read when this activity is created. The back key is overridden to do nothing here.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

public class ThankyouActivity extends AppCompatActivity {

    private LinearLayout adContainer;
    private ImageView leave, main, rate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);

        MobileAds.initialize(this, AdConfig.adAppId);
        adContainer = findViewById(R.id.native_ad_container);
        loadNativeAd(adContainer);

        leave = findViewById(R.id.exit);
        main = findViewById(R.id.main_menu);
        rate = findViewById(R.id.rateus);

        leave.setOnClickListener(new ExitClickListener(this));
        main.setOnClickListener(new OpenMainClickListener(this));
        rate.setOnClickListener(new RateClickListener(this));

    }

    public void loadNativeAd(final LinearLayout linearLayout) {

        AdLoader.Builder adLoader = new AdLoader.Builder(this, AdConfig.adNative);
        adLoader.forUnifiedNativeAd(new NativeAdLoadedListener(this, linearLayout));

        // Video options are built with no settings, so any video in the native ad uses the SDK
        // defaults.
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);
        adLoader.withNativeAdOptions(adOptions.build());

        adLoader.withAdListener(new ThankyouNativeAdListener(this));
        adLoader.build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        //don't do anything
    }

    /**
     * If no installed app can handle the link, startActivity throws and a toast is shown instead
     * of the activity crashing.
     */
    public void openUrl(String link) {
        Uri uri = Uri.parse(link);
        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(ThankyouActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

}
