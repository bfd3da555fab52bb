package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

class ItemsErrorListener implements K.r_2.a_2 {

    final LetsGoActivity activity;

    ItemsErrorListener(LetsGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(K.w_2 error) {
        // Only logs the message; the list and the grid are untouched.
        K.x_2.a("", "Error: " + error.getMessage());
    }

}
