package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for native ad events that logs failures, clicks and closes.
 */
class NativeAdListener2 extends AdListener {
    final ThankyouActivity activity;

    NativeAdListener2(ThankyouActivity thankyouActivity) {
        this.activity = thankyouActivity;
    }

    @Override
    public void a(int i) {
        // The number is the failure code passed in by the ad library.
        Log.e("Alex's", "Failed to load native: " + i);
    }

    @Override
    public void e() {
        super.e();
    }

    @Override
    public void E() {
        super.E();
        Log.e("Alex's", "native click : ");
    }

    @Override
    public void c() {
        super.c();
    }

    @Override
    public void a() {
        super.a();
        Log.e("Alex's", "native closed : ");
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void d() {
        super.d();
    }
}
