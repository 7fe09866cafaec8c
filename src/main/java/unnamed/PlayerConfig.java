package unnamed;

/**
 * The config that the app's settings hold; p is the player's part, null when the config has none.
 */
public final class PlayerConfig {
    public autq p;
}
