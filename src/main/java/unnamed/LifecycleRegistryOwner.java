package unnamed;

/**
 * Owns a lifecycle (an activity's creation and destruction) that listeners register with.
 */
public interface LifecycleRegistryOwner {
    LifecycleRegistry getLifecycle();
}
