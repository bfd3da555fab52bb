package callbacks;

/**
 * Told that an image of the grid was chosen; the chosen index is already stored in preferences.
 */
public interface ImageSelectionListener {
    /**
     * No index is passed; read AppPreferences.getSelectedImage for the chosen position.
     */
    void onImageSelected();
}
