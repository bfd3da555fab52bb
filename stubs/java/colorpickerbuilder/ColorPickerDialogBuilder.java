// Stand-in for the colour picker library's dialog builder (not served here): an AlertDialog with
// `density` colour swatches taken around the hue circle; a tap chooses one. Only the members the app calls.
package colorpickerbuilder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import colorpicker.ColorPickerView;
import colorpicker.IntCallback;

public class ColorPickerDialogBuilder {
    private final Context context;
    private String title;
    private int selectedColor;
    private int density = 12;
    private IntCallback colorListener;
    private String positiveText, negativeText;
    private ColorPickerCallback positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        this.selectedColor = color;
        return this;
    }

    /**
     * The wheel type is ignored in this stub, while the library's builder uses it to choose how
     * its colour wheel is drawn.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(IntCallback listener) {
        this.colorListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerCallback listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public AlertDialog build() {
        final Integer[] colors = new Integer[density];
        final GridLayout grid = new GridLayout(context);
        grid.setColumnCount(6);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < density; i++) {
            // Here density is the number of swatches, spaced 360/density degrees of hue apart (30
            // degrees for the default 12); in the library it sets how densely the wheel's colour
            // circles are laid out.
            colors[i] = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
            View swatch = new View(context);
            swatch.setLayoutParams(new GridLayout.LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedColor = colors[grid.indexOfChild(v)];
                    mark(grid, colors);
                    if (colorListener != null) {
                        colorListener.onValue(selectedColor);
                    }
                }
            });
            grid.addView(swatch);
        }
        mark(grid, colors);
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(grid)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        positiveListener.onColorPicked(dialog, selectedColor, colors);
                    }
                })
                .setNegativeButton(negativeText, negativeListener)
                .create();
    }

    /** The chosen colour's swatch wears a thick dark ring; the others a thin light one. */
    private void mark(GridLayout grid, Integer[] colors) {
        for (int i = 0; i < colors.length; i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(colors[i]);
            boolean chosen = colors[i] == selectedColor;
            shape.setStroke(chosen ? 8 : 2, chosen ? Color.BLACK : Color.LTGRAY);
            grid.getChildAt(i).setBackground(shape);
        }
    }
}
