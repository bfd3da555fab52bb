/*
 * Runs the main menu screen. It wires the share, more-apps, contact, privacy and navigation
 * buttons to listener objects. It creates and starts loading an Audience Network interstitial when
 * the screen is created, and other code shows it through showInterstitialAd. On Android M and
 * later it requests a set of runtime permissions when any is missing. Back either exits after a
 * second press within two seconds or moves on to EXTActivity, depending on
 * AdConfig.extActivityFlag.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;

public class MainActivity extends AppCompatActivity {

    ImageView shareButton;
    ImageView moreAppsButton;
    ImageView contactButton;
    ImageView privacyButton;
    RelativeLayout navigationLayout;
    boolean backPressedOnce;
    private InterstitialAd interstitialAd;

    /**
     * Writes the letsgo drawable as a PNG to the app's external cache and shares it, together with
     * a store link, through the system chooser.
     */
    final void shareImage() {

        Bitmap img = BitmapFactory.decodeResource(getResources(),R.drawable.letsgo) ;

        // A fixed file name means each share overwrites the previous image instead of adding new
        // files.
        File file = new File(getExternalCacheDir() + "/image.png");

        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            img.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            // Any failure while writing the image is rethrown as an unchecked exception, so the
            // share intent is never built on a failed write.
            throw new RuntimeException(e);
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");

        // The text carries the store page link for this package, built from getPackageName().
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The authority is the package name plus ".provider", which must match the
            // FileProvider declared for the app. Example: package a.b gives authority
            // a.b.provider.
            shareUri = FileProvider.getUriForFile(this,this.getPackageName()+".provider", file);


        } else {
            // Before M, a plain file URI is handed to the receiving app.
            shareUri = Uri.fromFile(file);
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
        startActivity(Intent.createChooser(shareIntent, "Share Image using"));

    }
    /**
     * Holds only the URI built by the latest shareImage call.
     */
    private Uri shareUri;
    /**
     * Opens any URI with ACTION_VIEW. When no app handles it, a toast is shown instead of an
     * exception.
     */
    public void openUrl(String address) {
        Uri uri = Uri.parse(address);
        Intent intent = new Intent(Intent.ACTION_VIEW , uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(MainActivity.this,"You don't have Google Play installed",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // With the flag off, the first press sets backPressedOnce and shows a toast, and a second
        // press exits through the default back handling. ExitDelayRunnable is posted to run 2000
        // ms later.
        if(!AdConfig.extActivityFlag) {
            if(backPressedOnce) super.onBackPressed();
            else {
                backPressedOnce = true;
                Toast.makeText(MainActivity.this, "click back again to exit",Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new ExitDelayRunnable(this), 2000);
            }
        }
        else {
            // With the flag on, back always opens EXTActivity and finishes this screen, so the
            // double-press path is skipped.
            startActivity(new Intent(MainActivity.this, EXTActivity.class));
            finish();
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The ad must be created first, because loadInterstitialAd does nothing while
        // interstitialAd is null.
        createInterstitialAd();
        loadInterstitialAd();
        // Runtime permissions are only checked from Android M, since older versions grant them at
        // install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                   || (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED)|| (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
                   || (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)|| (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED)
||(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED)
            ){
                // Request code 10 is not handled by any onRequestPermissionsResult in this class,
                // so the user's answers are not read here.
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE
                },10);
            }
        }

        shareButton = findViewById(R.id.shareButton);
        moreAppsButton = findViewById(R.id.moreapps);
        contactButton = findViewById(R.id.contactbtn);
        privacyButton = findViewById(R.id.privacypolicy);
        navigationLayout =  (RelativeLayout) findViewById(R.id.navLayout);

        shareButton.setOnClickListener(new ShareClickListener(this));

        moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));

        contactButton.setOnClickListener(new ContactClickListener(this));

        privacyButton.setOnClickListener(new PrivacyClickListener(this));

        navigationLayout.setOnClickListener(new NavigationClickListener(this));

    }


    public void createInterstitialAd() {
        // Builds the interstitial with AdConfig.fbInit as its placement id and attaches
        // MainInterstitialAdListener, which receives the ad's events.
        interstitialAd = new InterstitialAd(getApplicationContext(), AdConfig.fbInit);
        interstitialAd.setAdListener(new MainInterstitialAdListener(this));
    }

    public void loadInterstitialAd(){
        // Skips the load when an ad is already loaded, so repeated calls do not restart a finished
        // load.
        if(interstitialAd != null && !interstitialAd.isAdLoaded()) interstitialAd.loadAd();
    }


    /**
     * Shows the ad only when one is loaded. Otherwise the call does nothing.
     */
    public void showInterstitialAd (){  if(interstitialAd != null && interstitialAd.isAdLoaded()) interstitialAd.show(); }

}
