package unnamed;

/**
 * A state that observers bound to a lifecycle hear of.
 */
public interface StateData {
    void observe(LifecycleOwner owner, StateObserver observer);
}
