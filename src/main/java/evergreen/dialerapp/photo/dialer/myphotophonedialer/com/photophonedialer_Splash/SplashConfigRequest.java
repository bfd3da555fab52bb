package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

/**
 * Hands every argument to the superclass unchanged and only stores the activity.
 */
class SplashConfigRequest extends L.m_2 {

    final SplashScreenActivity activity;

    SplashConfigRequest(SplashScreenActivity activity, int method, String string, K.r_2.b_2<String> stringListener, K.r_2.a_2 errorListener) {
        super(method, string, stringListener, errorListener);
        this.activity = activity;
    }

}
