package helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * The dialer's look and sound settings, kept in one SharedPreferences file. The overlay alpha and
 * the seek-bar step are stored as strings that the screens parse; their defaults agree (step 3 is
 * alpha 0.3).
 */
public class AppPreferences {
    private final SharedPreferences prefs;

    private AppPreferences(Context context) {
        // The application context is used, so the wrapper holds on to no activity.
        this.prefs = context.getApplicationContext().getSharedPreferences("dialer_settings", Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance(Context context) {
        // A new wrapper on each call, but all of them read the same file, so instances need not be
        // kept.
        return new AppPreferences(context);
    }

    public String getAlphaValue() {
        return prefs.getString("alpha_value", "0.3");
    }

    public void setAlphaValue(String value) {
        // apply writes in the background; a read right after still sees the new value.
        prefs.edit().putString("alpha_value", value).apply();
    }

    public String getAlphaProgress() {
        return prefs.getString("alpha_progress", "3");
    }

    public void setAlphaProgress(String progress) {
        prefs.edit().putString("alpha_progress", progress).apply();
    }

    /**
     * The dialer background as DialerTheme.encodeBitmap wrote it; empty while the bundled one is
     * used.
     */
    public String getBackground() {
        return prefs.getString("background", "");
    }

    public void setBackground(String encodedBitmap) {
        prefs.edit().putString("background", encodedBitmap).apply();
    }

    public int getSelectedColor() {
        // White until a colour is chosen.
        return prefs.getInt("selected_color", Color.WHITE);
    }

    public void setSelectedColor(int color) {
        prefs.edit().putInt("selected_color", color).apply();
    }

    public boolean isKeySoundEnabled() {
        // Key sounds stay on until they are turned off.
        return prefs.getBoolean("key_sound", true);
    }

    public void setKeySoundEnabled(boolean enabled) {
        prefs.edit().putBoolean("key_sound", enabled).apply();
    }

    /**
     * Index into DialerTheme.themeIcons and DialerTheme.themeTextColors.
     */
    public int getThemeIndex() {
        // 0 is the first theme until one is chosen.
        return prefs.getInt("theme_index", 0);
    }

    public void setThemeIndex(int index) {
        prefs.edit().putInt("theme_index", index).apply();
    }

    /**
     * Position of the bundled background last chosen; -1 before any is.
     */
    public int getSelectedImage() {
        return prefs.getInt("selected_image", -1);
    }

    public void setSelectedImage(int position) {
        prefs.edit().putInt("selected_image", position).apply();
    }
}
