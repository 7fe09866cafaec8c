package unnamed;

/**
 * Stand-in for the config that the server sends, given when it is made.
 */
public class AdSettings {
    private final PlayerConfig config;

    public AdSettings(PlayerConfig config) {
        this.config = config;
    }

    public final PlayerConfig b() {
        return config;
    }
}
