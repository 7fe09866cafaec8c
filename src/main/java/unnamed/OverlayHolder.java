package unnamed;

/**
 * Holds the watch panel open over the player, if any.
 */
public final class OverlayHolder {
    public WatchPanelFragment panel;
}
