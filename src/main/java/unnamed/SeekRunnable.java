package unnamed;

/**
 * After a seek, the controls arm their hide again (case 1).
 */
public final class SeekRunnable implements Runnable {
    private final PlayerOverlayPlaybackControls controls;

    public SeekRunnable(PlayerOverlayPlaybackControls controls, int index, Object unused) {
        if (index != 1) {
            throw new IllegalStateException("No case " + index);
        }
        this.controls = controls;
    }

    @Override
    public void run() {
        controls.scheduleHideControls();
    }
}
