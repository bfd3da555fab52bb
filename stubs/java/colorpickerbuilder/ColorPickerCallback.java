// Stand-in for the colour picker library (not served here): the positive button's callback.
package colorpickerbuilder;

import android.content.DialogInterface;

public interface ColorPickerCallback {
    void onColorPicked(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
