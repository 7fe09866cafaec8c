package unnamed;

/**
 * Opens and closes the shared metadata editor.
 */
public interface ShareListener {
    void openSharedMde();

    void clearSharedMde();
}
