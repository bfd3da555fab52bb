package callbacks;

/**
 * Told the position of the item that was tapped.
 */
public interface ItemSelectionListener {
    /**
     * ActivityChangeTheme stores this position as the theme index into DialerTheme.themeIcons.
     */
    void onItemSelected(int position);
}
