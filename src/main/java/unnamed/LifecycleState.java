package unnamed;

/**
 * Where a fragment is in its lifecycle, in the order it moves; destroyed comes before all.
 */
public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED;

    public boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
