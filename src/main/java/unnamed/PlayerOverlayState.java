package unnamed;

/**
 * A state of the player's overlays that no listener here takes.
 */
public final class PlayerOverlayState {
}
