/*
 * Lists each keypad theme icon in a two-column grid. A tap stores its position as the theme index
 * in preferences and refreshes the grid, so the adapter can redraw which theme is marked.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.dialer.contacts.ImageSelectAdapter;
import callbacks.ItemSelectionListener;
import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;
import helper.AppPreferences;
import helper.DialerTheme;
import model.ImageItem;

import java.util.ArrayList;

/**
 * The keypad themes; the tapped one is stored and marked.
 */
public class ActivityChangeTheme extends AppCompatActivity implements ItemSelectionListener {

    ImageSelectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_theme);
        ArrayList<ImageItem> items = new ArrayList<>();
        // Item positions follow DialerTheme.themeIcons, so a stored position is also a valid index
        // into themeTextColors.
        for (int icon : DialerTheme.themeIcons) {
            items.add(new ImageItem(icon));
        }
        adapter = new ImageSelectAdapter(this, items, this);
        RecyclerView grid = findViewById(R.id.rv);
        grid.setLayoutManager(new GridLayoutManager(this, 2));
        grid.setAdapter(adapter);
        findViewById(R.id.backButton).setOnClickListener(new ChangeThemeBackClickListener(this));
    }

    @Override
    public void onItemSelected(int position) {
        AppPreferences.getInstance(this).setThemeIndex(position);
        // Redraws every row, because both the old mark and the new one change.
        adapter.notifyDataSetChanged();
    }
}
