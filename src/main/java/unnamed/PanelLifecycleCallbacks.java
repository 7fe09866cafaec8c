package unnamed;

/**
 * Told of the moves of the panel lifecycle (PanelLifecycle) that it joined.
 */
public interface PanelLifecycleCallbacks {
    void onCreateLifecycle(LifecycleOwner owner);

    void onLifecycleStart(LifecycleOwner owner);

    void onLifecycleResumed(LifecycleOwner owner);

    void onLifecyclePaused(LifecycleOwner owner);

    void onLifecycleStop(LifecycleOwner owner);

    void onLifecycleDestroy(LifecycleOwner owner);
}
