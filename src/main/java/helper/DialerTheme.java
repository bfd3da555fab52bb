package helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import evergreen.dialerapp.photo.dialer.myphotophonedialer.com.R;

/**
 * The keypad themes, the bitmaps handed between the background screens, and the text form in which
 * a background is stored.
 */
public class DialerTheme {
    /**
     * The image chosen for cropping, read by the crop screen.
     */
    public static Bitmap sourceBitmap;
    /**
     * The last crop result.
     */
    public static Bitmap croppedBitmap;
    /**
     * Key images of each keypad theme; the same index picks the text colour below.
     */
    public static int[] themeIcons = {R.drawable.key_theme_1, R.drawable.key_theme_2, R.drawable.key_theme_3, R.drawable.key_theme_4};
    /**
     * Must keep the same length and order as themeIcons.
     */
    public static int[] themeTextColors = {R.color.key_text_1, R.color.key_text_2, R.color.key_text_3, R.color.key_text_4};

    public static String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG ignores the quality 100 and is lossless, so a decoded background matches the saved
        // one.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // DEFAULT breaks lines; decodeBitmap reads it back with the same flag.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public static Bitmap decodeBitmap(String encoded) {
        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
        // Returns null when the bytes are not an image; Base64.decode throws on text that is not
        // Base64.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
