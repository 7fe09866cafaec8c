package unnamed;

/**
 * Told of the player's surface and of the activity: attached and detached, paused, resumed,
 * stopped, in the background, and of a retry.
 */
public interface PanelEventsListener {
    void onSurfaceAttached();

    void onSurfaceDetached();

    void onActivityPause();

    void onRetryRequested();

    void onStop();

    void onEnteredBackground();
}
