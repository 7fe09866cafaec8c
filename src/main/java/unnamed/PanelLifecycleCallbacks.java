package unnamed;

/**
 * Told of the moves of the panel lifecycle (PanelLifecycle) that it joined.
 */
public interface PanelLifecycleCallbacks {
    void onCreateLifecycle(LifecycleOwner2 owner);

    void onLifecycleStart(LifecycleOwner2 owner);

    void onLifecycleResumed(LifecycleOwner2 owner);

    void onLifecyclePaused(LifecycleOwner2 owner);

    void onLifecycleStop(LifecycleOwner2 owner);

    void onLifecycleDestroy(LifecycleOwner2 owner);
}
