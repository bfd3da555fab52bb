/*
 * Shows the four bundled backgrounds in a two-column grid. When ImageGridAdapter reports a pick,
 * the chosen bitmap is handed to the crop screen through the static DialerTheme.sourceBitmap. A
 * crop that ends with RESULT_OK closes this screen as well. The adapter writes the picked position
 * to preferences before calling back, so onImageSelected reads it from there.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.dialer.contacts.ImageGridAdapter;
import callbacks.ImageSelectionListener;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import helper.AppPreferences;
import helper.DialerTheme;

/**
 * The bundled backgrounds; the chosen one goes to the crop screen, which stores the result.
 */
public class ActivityChangeBackground extends AppCompatActivity implements ImageSelectionListener {

    /**
     * Positions in the grid match the indexes of this array, and onImageSelected relies on that.
     */
    final int[] backgrounds = {R.drawable.screenshot_1, R.drawable.screenshot_2, R.drawable.screenshot_3, R.drawable.screenshot_4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_background);
        RecyclerView grid = findViewById(R.id.rv);
        grid.setLayoutManager(new GridLayoutManager(this, 2));
        grid.setAdapter(new ImageGridAdapter(this, backgrounds, this));
        findViewById(R.id.backButton).setOnClickListener(new ChangeBackgroundBackClickListener(this));
    }

    @Override
    public void onImageSelected() {
        int position = AppPreferences.getInstance(this).getSelectedImage();
        // The bitmap travels through a static field rather than the intent, so it must be set
        // before the crop screen starts.
        DialerTheme.sourceBitmap = BitmapFactory.decodeResource(getResources(), backgrounds[position]);
        // Request code 1 is the value onActivityResult matches.
        startActivityForResult(new Intent(this, ActivitySampleCrop.class), 1);
    }

    /**
     * A crop that was applied ends this screen too, back to where it was opened from.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
