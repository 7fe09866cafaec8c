package unnamed;

/**
 * Reads the player's config.
 */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static PlayerConfigProto playerConfig(AdSettings settings) {
        PlayerConfigProto config = settings.b().adConfig;
        return config == null ? PlayerConfigProto.DEFAULT : config;
    }
}
