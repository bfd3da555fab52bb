package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

class ExtLoadErrorListener implements K.r_2.a_2 {

    final EXTActivity activity;

    ExtLoadErrorListener(EXTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(K.w_2 error) {
        // Only logs the message; the grid and the list stay unchanged.
        K.x_2.a("", "Error: " + error.getMessage());
    }

}
