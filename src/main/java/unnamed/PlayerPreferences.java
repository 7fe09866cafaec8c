package unnamed;

/**
 * The user's player preferences, which the controls only hold.
 */
public final class PlayerPreferences {
}
