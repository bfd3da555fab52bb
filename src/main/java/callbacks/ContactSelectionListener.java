package callbacks;

/**
 * Told which contact a list row picked.
 */
public interface ContactSelectionListener {
    /**
     * ActivityContact passes both on as the "name" and "number" extras of the details screen.
     */
    void onContactSelected(String name, String number);
}
