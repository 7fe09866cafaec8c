package unnamed;

/**
 * Told of the player overlay's layout.
 */
public interface TimeBarLayoutListener {
    void iV(OverlayLayoutBounds layout);
}
