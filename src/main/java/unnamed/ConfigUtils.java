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

    /** How long after a failed background play the user's return counts (0 when the config gives none). */
    public static long getReturnWindowMillis(AdSettings settings) {
        return settings.b().backgroundReturnWindowMillis;
    }

    public static PlayerConfig getBackgroundConfig(AdSettings settings) {
        return settings.b();
    }
}
