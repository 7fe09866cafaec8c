package unnamed;

/**
 * A request to the player's overlays.
 */
public enum OverlayEvent {
    HIDE
}
