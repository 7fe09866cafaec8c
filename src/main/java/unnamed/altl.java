package unnamed;

/**
 * An event of the player's overlays that no listener here takes.
 */
public final class altl {
}
