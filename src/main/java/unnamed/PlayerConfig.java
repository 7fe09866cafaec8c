package unnamed;

/**
 * The config that the app's settings hold; p is the player's part, null when the config has none.
 */
public final class PlayerConfig {
    public autq p;
    /** The player's part as the server sends it (ads, taps, the controls' visibility); null when none is. */
    public PlayerConfigProto adConfig;
    public TapConfig tapConfig;
}
