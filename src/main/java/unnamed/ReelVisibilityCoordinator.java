package unnamed;

/**
 * Tells the rest of a reel's page whether the reel's overlay shows (over the paused reel).
 */
public final class ReelVisibilityCoordinator {
    public final EventSubject overlayShown = EventSubject.withInitialValue(false);

    public void onOverlayShown() {
        overlayShown.publish(true);
    }

    public void onOverlayHidden() {
        overlayShown.publish(false);
    }
}
