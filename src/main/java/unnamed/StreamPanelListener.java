package unnamed;

/**
 * Told that a stream panel's action was chosen.
 */
public interface StreamPanelListener {
    void onActionSelected();
}
