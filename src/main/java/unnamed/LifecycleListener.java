package unnamed;

/**
 * Told when its owner (an activity) is created and destroyed.
 */
public interface LifecycleListener {
    void onCreate(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);
}
