package unnamed;

/**
 * Told of each engagement panel that opens or closes, by its id.
 */
public interface PanelListener {
    void onPanelChanged(String panelId, boolean open);
}
