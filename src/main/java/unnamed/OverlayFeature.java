package unnamed;

/**
 * A feature over the player that an ad policy may hold.
 */
public enum OverlayFeature {
    ENDSCREEN
}
