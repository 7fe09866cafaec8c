package unnamed;

/**
 * The controls' timed hides: after their timeout, with the scheduled fade (case 19), and once that
 * fade is over, out of the layout (case 20).
 */
public final class ControlsRunnable implements Runnable {
    private final PlayerOverlayPlaybackControls controls;
    private final int index;

    public ControlsRunnable(PlayerOverlayPlaybackControls controls, int index) {
        this.controls = controls;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 19:
                controls.hideControlsWithDuration(controls.fadeDurationScheduled);
                return;
            case 20:
                controls.hideControls();
                return;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
