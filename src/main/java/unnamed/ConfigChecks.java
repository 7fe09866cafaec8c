package unnamed;

/**
 * Checks of the player's config.
 */
public final class ConfigChecks {
    private ConfigChecks() {
    }

    /** Whether the controls show and hide as the overlay config says, rather than by autoplay. */
    public static boolean usesConfiguredVisibility(AdSettings settings) {
        return ConfigUtils.playerConfig(settings).configuredVisibility;
    }

    /** Whether the overlay publishes its layout as it is laid out. */
    public static boolean tracksOverlayLayout(AdSettings settings) {
        return ConfigUtils.playerConfig(settings).trackOverlayLayout;
    }
}
