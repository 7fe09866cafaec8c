package unnamed;

import anddea.youtube.R;

/**
 * The muted inline controls' timed tasks, picked by index: the top controls' background (11) and
 * the center seek buttons' backgrounds (12 forward, 13 back) fade out; the caption toggle seen on
 * screen (14) starts the controls' auto-hide timers.
 */
public final class HideTask implements Runnable {
    private final InlineMutedControlsOverlay overlay;
    private final int index;

    public HideTask(InlineMutedControlsOverlay overlay, int index) {
        this.overlay = overlay;
        this.index = index;
    }

    @Override
    public void run() {
        int fade = overlay.context.getResources().getInteger(R.integer.fade_duration_fast);
        switch (index) {
            case 11:
                overlay.topControlsBackground.startTransition(fade);
                return;
            case 12:
                overlay.seekForwardBackground.startTransition(fade);
                return;
            case 13:
                overlay.seekBackwardsBackground.startTransition(fade);
                return;
            case 14:
                overlay.scheduleAutoHide();
                return;
            default:
                throw new IllegalStateException("No task " + index);
        }
    }
}
