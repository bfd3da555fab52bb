/*
 * Volley error callback for the splash config request that shows a toast and then takes one of two
 * paths: stay on the splash and call loadInterstitialAd, or start MainActivity and finish the
 * splash. The branches are tested in order and the first match wins, checking the error's own type
 * and its cause's type or message. Device-offline cases and unmatched errors go to MainActivity,
 * while server, bad-URL, parse, memory, auth and timeout failures try the interstitial.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

class SplashErrorListener implements Response.ErrorListener {

    final SplashScreenActivity activity;

    SplashErrorListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // For NetworkError the device's own connectivity decides the path.
        if (error instanceof NetworkError) {
            // If the connectivity service is unavailable, networkInfo stays null and the error is
            // handled as if the device were offline.
            ConnectivityManager cm = (ConnectivityManager)
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = null;
            if (cm != null) {
                networkInfo = cm.getActiveNetworkInfo();
            }
            // The device has a network, so the failure is put down to the server and the splash
            // goes on to the interstitial.
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                Toast.makeText(activity, "Server is not connected to internet.", Toast.LENGTH_SHORT).show(); //for showing server is not connected to internet
                activity.loadInterstitialAd();
            } else {
                Toast.makeText(activity, "Your device is not connected to internet.", Toast.LENGTH_SHORT).show(); //for Device is not connected to internet.
                // With the device offline, ads are skipped and MainActivity opens; finish() keeps
                // the splash off the back stack.
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        } else if (error instanceof NoConnectionError || error.getCause() instanceof ConnectException || (error.getCause() != null
                && error.getCause().getMessage() != null
                && error.getCause().getMessage().contains("connection"))) {
            // This matches on the cause's type or on a lowercase "connection" in its message, so a
            // cause with the message "connection reset" lands here whatever its type.
            // ConnectException is also a SocketException, so this branch must stay ahead of the
            // timeout branch, which would otherwise send it to the interstitial.
            Toast.makeText(activity, "Your device is not connected to internet.", Toast.LENGTH_SHORT).show(); //for Device is not connected to internet.
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else if (error.getCause() instanceof MalformedURLException) {
            // From here through the timeout case, each branch keeps the splash and tries the
            // interstitial, and only the toast text differs.
            activity.loadInterstitialAd();
            Toast.makeText(activity, "Bad Request.", Toast.LENGTH_SHORT).show(); //for Bad Request
        } else if (error.getCause() instanceof IllegalStateException
                || error.getCause() instanceof JSONException
                || error.getCause() instanceof XmlPullParserException) {
            activity.loadInterstitialAd();
            Toast.makeText(activity, "Parse Error (because of invalid json or xml).", Toast.LENGTH_SHORT).show(); //for Parse Error.
        } else if (error.getCause() instanceof OutOfMemoryError) {
            activity.loadInterstitialAd();
            Toast.makeText(activity, "Out Of Memory Error.", Toast.LENGTH_SHORT).show(); //for App is out of memory.
        } else if (error instanceof AuthFailureError) {
            activity.loadInterstitialAd();
            Toast.makeText(activity, "server couldn\'t find the authenticated request.", Toast.LENGTH_SHORT).show(); //for server couldn\'t find the authenticated request.
        } else if (error instanceof ServerError || error.getCause() instanceof ServerError) {
            activity.loadInterstitialAd();
            Toast.makeText(activity, "Server is not responding.", Toast.LENGTH_SHORT).show(); //for Can't connect server.
        } else if (error instanceof TimeoutError
                || error.getCause() instanceof SocketTimeoutException
                || error.getCause() instanceof ConnectTimeoutException
                || error.getCause() instanceof SocketException
                || (error.getCause() != null
                && error.getCause().getMessage() != null
                && error.getCause().getMessage().contains("Connection timed out"))) {
            // A message containing "Connection timed out" has a capital C, so it fails the earlier
            // lowercase "connection" test and reaches this branch.
            Toast.makeText(activity, "Connection timeout error", Toast.LENGTH_SHORT).show();
            activity.loadInterstitialAd();
        } else {
            // Any error that matches no branch goes to MainActivity, the same as the offline
            // cases.
            Toast.makeText(activity, "An unknown error occurred.", Toast.LENGTH_SHORT).show(); //for An unknown error occurred.
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

}
