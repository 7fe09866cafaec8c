package unnamed;

/**
 * Told when its owner (an activity) is created and destroyed.
 */
public interface LifecycleListener {
    void onCreate(LifecycleOwner2 owner);

    void onDestroy(LifecycleOwner2 owner);
}
