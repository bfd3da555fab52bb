/*
 * Hosts one fragment in a container and swaps it whenever a tab is tapped. The contacts tab shows
 * FragmentContactsList, and any other click shows a fresh FragmentDialer. It also loads native ads
 * into header views handed in through bindHeader.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash.AdConfig;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_fragment.FragmentContactsList;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_fragment.FragmentDialer;

/**
 * The dialer: a keypad tab and a contacts tab, one fragment shown at a time.
 */
public class ActivityDialer extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialer);
        findViewById(R.id.tabKeypad).setOnClickListener(this);
        findViewById(R.id.tabContacts).setOnClickListener(this);
        // Only on a fresh start; after recreation the fragment manager restores the fragment that
        // was showing, and adding another would replace it.
        if (savedInstanceState == null) {
            show(new FragmentDialer());
        }
    }

    @Override
    public void onClick(View view) {
        // Each tap builds a new fragment, even for the tab already shown, so that tab's state
        // starts over.
        show(view.getId() == R.id.tabContacts ? new FragmentContactsList() : new FragmentDialer());
    }

    private void show(Fragment fragment) {
        // replace removes whatever the container held. No back stack entry is added, so back
        // leaves the activity rather than the tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }

    /**
     * Fills one of DialerAdapter's header rows with a native ad; the banner is hidden when none
     * loads.
     */
    public void bindHeader(LinearLayout header, RelativeLayout banner) {
        // Uses the native placement id held in AdConfig. NativeAdLoadedListener receives the ad
        // together with both views.
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.adNative);
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this, banner, header));
        builder.withAdListener(new NativeAdEventListener(this, banner));
        builder.build().loadAd(new AdRequest.Builder().build());
    }
}
