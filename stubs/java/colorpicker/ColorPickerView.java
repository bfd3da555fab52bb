// Stand-in for the colour picker library (not served here): only the wheel type the app names.
package colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE { FLOWER }
}
