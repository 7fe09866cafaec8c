package unnamed;

/**
 * The controls told when the time bar expands (they stay up) or collapses (they may hide again).
 */
public final class OverlayLifecycleCallbacks {
    private final PlayerOverlayPlaybackControls controls;

    public OverlayLifecycleCallbacks(PlayerOverlayPlaybackControls controls) {
        this.controls = controls;
    }

    public void onExpandedChanged(boolean expanded) {
        if (expanded) {
            controls.cancelScheduledHide();
        } else {
            controls.scheduleHideControls();
        }
    }
}
