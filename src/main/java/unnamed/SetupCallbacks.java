package unnamed;

/**
 * Told that the stream setup was cancelled.
 */
public interface SetupCallbacks {
    void onCancel();
}
