// Stand-in for the colour picker library (not served here): the picker's colour-tap callback.
package colorpicker;

public interface IntCallback {
    void onValue(int value);
}
