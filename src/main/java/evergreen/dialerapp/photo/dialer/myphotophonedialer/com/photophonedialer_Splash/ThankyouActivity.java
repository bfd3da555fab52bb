package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Closing screen with exit, main-menu and rate buttons, and a native ad shown in
 * native_ad_container.
 */
public class ThankyouActivity extends AppCompatActivity {

    private LinearLayout adContainer2;
    private ImageView leave, main, rate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);

        // AdConfig.adAppId is filled by SplashLoadListener from the config response, so it holds
        // the server value only after that response was parsed.
        com.google.android.gms.ads.j_2.a(this, AdConfig.adAppId);
        adContainer2 = findViewById(R.id.native_ad_container);
        loadNativeAd(adContainer2);

        leave = findViewById(R.id.exit);
        main = findViewById(R.id.main_menu);
        rate = findViewById(R.id.rateus);

        leave.setOnClickListener(new ExitClickListener(this));
        main.setOnClickListener(new OpenMainClickListener(this));
        rate.setOnClickListener(new RateClickListener(this));

    }

    /**
     * The loaded-ad listener gets this container. The options and the listeners are all attached
     * to the loader before the final call on it.
     */
    public void loadNativeAd(final LinearLayout linearLayout) {

        com.google.android.gms.ads.c_2.a_2 adLoader = new com.google.android.gms.ads.c_2.a_2(this, AdConfig.adNative);
        adLoader.a(new NativeAdLoadedListener(this, linearLayout));

        com.google.android.gms.ads.n_2 videoOptions = new com.google.android.gms.ads.n_2.a_2().a();
        com.google.android.gms.ads.formats.c_2.a_2 adOptions = new com.google.android.gms.ads.formats.c_2.a_2();
        adOptions.a(videoOptions);
        adLoader.a(adOptions.a());

        adLoader.a(new NativeAdListener2(this));
        adLoader.a().a(new com.google.android.gms.ads.d_2.a_2().a());
    }

    /**
     * Back press is ignored here, so this screen is left only through its buttons.
     */
    @Override
    public void onBackPressed() {
        //don't do anything
    }

    public void openStoreLink(String link) {
        Uri uri = Uri.parse(link);
        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goMarket);
        } catch (ActivityNotFoundException e) {
            // With no app able to open the link, ACTION_VIEW throws and a toast is shown instead.
            Toast.makeText(ThankyouActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

}
