package unnamed;

/**
 * Holds the app's current config.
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
