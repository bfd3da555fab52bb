package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_TextImageView;

import java.util.Arrays;
import java.util.List;

/**
 * A fixed list of avatar colours; a key always gets the same colour from it.
 */
public class ColorPalette {
    public static final ColorPalette DEFAULT = new ColorPalette(Arrays.asList(
            0xffe57373, 0xfff06292, 0xffba68c8, 0xff9575cd, 0xff7986cb, 0xff64b5f6,
            0xff4fc3f7, 0xff4dd0e1, 0xff4db6ac, 0xff81c784, 0xffaed581, 0xffff8a65));

    private final List<Integer> colors;

    private ColorPalette(List<Integer> colors) {
        this.colors = colors;
    }

    public int getColor(Object key) {
        // The remainder comes before abs, so negative hash codes stay in 0..11; e.g. -13 % 12 = -1
        // gives index 1. A null key throws.
        return colors.get(Math.abs(key.hashCode() % colors.size()));
    }
}
