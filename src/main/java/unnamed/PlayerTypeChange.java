package unnamed;

/**
 * A change of the player's type or size.
 */
public final class PlayerTypeChange {
}
