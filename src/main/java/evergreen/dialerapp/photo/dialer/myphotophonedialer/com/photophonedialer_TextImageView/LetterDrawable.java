/*
 * Builds a round avatar as a ShapeDrawable. The oval shape fills the circle in the colour set on
 * the drawable's own paint, and draw then writes the letter over it with a second white, centred
 * paint whose size comes from the current bounds. The builder only forwards to the private
 * constructor.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_TextImageView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A round avatar: a letter drawn in white on a circle of the given colour.
 */
public class LetterDrawable extends ShapeDrawable {
    private final String letter;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LetterDrawable(String letter, int color) {
        super(new OvalShape());
        this.letter = letter;
        getPaint().setColor(color);
        // 96 px is the size reported to views that wrap their content; drawing itself follows
        // whatever bounds are set.
        setIntrinsicWidth(96);
        setIntrinsicHeight(96);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        // The text height is half the shorter side, so a 96 by 96 bound gives 48 px letters.
        textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        // ascent is negative and descent positive, so subtracting half their sum lowers the
        // baseline until the glyph's middle sits on the circle's centre.
        canvas.drawText(letter, r.centerX(), r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    public static class Builder {
        public LetterDrawable build(String letter, int color) {
            return new LetterDrawable(letter, color);
        }
    }
}
