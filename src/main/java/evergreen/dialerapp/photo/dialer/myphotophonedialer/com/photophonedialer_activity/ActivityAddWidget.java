package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;

/**
 * Tells how to put the dialer on the home screen; back returns.
 */
public class ActivityAddWidget extends AppCompatActivity {

    /**
     * Shows only the layout's instructions; the back button is its one action.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_widget);
        findViewById(R.id.backButton).setOnClickListener(new AddWidgetBackClickListener(this));
    }
}
