/*
 * Routes link clicks from WebActivity's WebView. Web links (http and https) stay inside the view,
 * and any other scheme is handed to the system as a view intent. Load errors show as a short toast
 * on the activity.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class LinkWebViewClient extends WebViewClient {
    final WebActivity activity;

    LinkWebViewClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Shows the description text from WebView for the failed load.
        Toast.makeText(this.activity, description, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http:") || url.startsWith("https:")) {
            // Returning false lets the WebView load the page itself.
            return false;
        }
        // Example: a "tel:" or "market:" link becomes an ACTION_VIEW intent that opens whichever
        // installed app handles that scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles the scheme; the page stays as it is.
            e.printStackTrace();
        }
        // True is returned even when no app was found, so the WebView never tries to load a
        // non-web scheme itself.
        return true;
    }
}
