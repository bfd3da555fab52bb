/*
 * Fills the name and number views from the intent extras. When the name has at least one
 * character, it also shows a letter avatar of that first character in a colour from the default
 * palette.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_TextImageView.ColorPalette;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_TextImageView.LetterDrawable;

/**
 * Shows the name and number it was opened with (extras "name" and "number") under a letter avatar.
 */
public class ActivityContactDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_details);
        String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.detailsName)).setText(name);
        ((TextView) findViewById(R.id.detailsNumber)).setText(getIntent().getStringExtra("number"));
        // A missing or empty name keeps the layout's own picture, since substring(0, 1) would
        // throw on an empty string. The colour is keyed on the whole name, so the same name always
        // gets the same colour.
        if (name != null && !name.isEmpty()) {
            ((ImageView) findViewById(R.id.detailsPhoto)).setImageDrawable(LetterDrawable.builder().build(name.substring(0, 1), ColorPalette.DEFAULT.getColor(name)));
        }
        findViewById(R.id.backButton).setOnClickListener(new ContactDetailsBackClickListener(this));
    }
}
