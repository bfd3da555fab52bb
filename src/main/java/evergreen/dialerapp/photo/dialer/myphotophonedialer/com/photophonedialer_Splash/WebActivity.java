package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;

/**
 * The more-apps page in a WebView; LinkWebViewClient keeps web links here and hands other schemes
 * to the system.
 */
public class WebActivity extends Activity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.webView);
        // Without a client of its own, the WebView would hand page links to an outside browser.
        webView.setWebViewClient(new LinkWebViewClient(this));
        // The static field is read at creation, so a later change only affects screens opened
        // afterwards.
        webView.loadUrl(AdConfig.moreAppsUrl);
    }
}
