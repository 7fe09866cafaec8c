package unnamed;

/**
 * Told the lifecycle of the live chat it is part of.
 */
public interface ChatLifecycleListener {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onReady();

    void onDestroyView();

    void release();
}
