package unnamed;

/**
 * Opens the multitask panel of a connected cast device.
 */
public interface MultitaskPanel {
    void showMultitaskPanel();
}
