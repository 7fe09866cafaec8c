package unnamed;

/**
 * Binds the controls to the player once the app has started, in deferred binding (case 12).
 */
public final class StartupTask implements Runnable {
    private final PlayerOverlayPlaybackControls controls;

    public StartupTask(PlayerOverlayPlaybackControls controls, InitializationGate gate, int index) {
        if (index != 12) {
            throw new IllegalStateException("No case " + index);
        }
        this.controls = controls;
    }

    @Override
    public void run() {
        controls.onRetryRequested();
    }
}
