package unnamed;

/**
 * The experiment flags the app is served, each by its number.
 */
public interface ExperimentFlags {
    /** The served value of the flag, or defaultValue when none is served. */
    boolean isEnabled(long flagId, boolean defaultValue);

    /** Whether menu item ids are counted with an atomic counter, for menus built off the main thread. */
    default boolean isAtomicIdCounterEnabled() {
        return isEnabled(45380008L, false);
    }

    /** The served number of the flag, or defaultValue when none is served. */
    default long getLong(long flagId, long defaultValue) {
        return defaultValue;
    }

    /** Whether the immersive live chat's feed takes 0.4 of the player's height instead of 0.3. */
    default boolean isTallFeedEnabled() {
        return isEnabled(45620343L, false);
    }

    /** The immersive live chat's background: 80 the heavy gradient, 70 the medium one. */
    default long getGradientLevel() {
        return getLong(45620350L, 0L);
    }

    /** Whether the immersive live chat stays as it is in the overlay when its content would show. */
    default boolean keepsChatVisibleInOverlay() {
        return isEnabled(45620351L, false);
    }

    /** Whether the immersive live chat's widgets are anchored to its chat panel. */
    default boolean isWidgetAnchorEnabled() {
        return isEnabled(45620352L, false);
    }
}
