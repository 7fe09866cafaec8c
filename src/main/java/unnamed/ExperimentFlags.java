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
}
