package unnamed;

/**
 * Told when the muted inline controls' presenter resets (the video ended): draws the controls again.
 */
public final class PlaybackListener implements Runnable {
    private final InlineMutedControlsOverlay overlay;

    public PlaybackListener(InlineMutedControlsOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        overlay.refreshControls();
    }
}
