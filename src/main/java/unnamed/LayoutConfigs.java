package unnamed;

/**
 * The layouts that the served config chooses.
 */
public final class LayoutConfigs {
    private LayoutConfigs() {}

    /** Whether a sponsored item's badge is aligned with its metadata; config is the app's PlayerConfig. */
    public static boolean isAdBadgeAligned(Object config) {
        return ((PlayerConfig) config).adBadgeAligned;
    }
}
