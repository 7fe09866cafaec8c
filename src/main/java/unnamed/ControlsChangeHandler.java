package unnamed;

/**
 * Tells the controls of a new video.
 */
public final class ControlsChangeHandler implements Runnable {
    private final PlayerOverlayPlaybackControls controls;

    public ControlsChangeHandler(PlayerOverlayPlaybackControls controls) {
        this.controls = controls;
    }

    @Override
    public void run() {
        controls.onVideoChanged();
    }
}
