package unnamed;

/**
 * Owns a lifecycle that observers are bound to.
 */
public interface LifecycleOwner {
    boolean isDestroyed();
}
