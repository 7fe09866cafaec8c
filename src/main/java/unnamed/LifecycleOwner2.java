package unnamed;

/**
 * Owns a lifecycle that observers are bound to.
 */
public interface LifecycleOwner2 {
    boolean isDestroyed();
}
