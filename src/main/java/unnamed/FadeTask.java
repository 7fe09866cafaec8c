package unnamed;

import anddea.youtube.R;

/**
 * Fades out a background of the modernized muted inline controls, picked by index: the audio
 * toggle's (14), the caption toggle's (15) or the seek forward toggle's (16).
 */
public final class FadeTask implements Runnable {
    private final InlineMutedControlsOverlay overlay;
    private final int index;

    public FadeTask(InlineMutedControlsOverlay overlay, int index) {
        this.overlay = overlay;
        this.index = index;
    }

    @Override
    public void run() {
        int fade = overlay.context.getResources().getInteger(R.integer.fade_duration_fast);
        switch (index) {
            case 14:
                overlay.audioToggleBackground.startTransition(fade);
                return;
            case 15:
                overlay.captionBackground.startTransition(fade);
                return;
            case 16:
                overlay.seekForwardBackground.startTransition(fade);
                return;
            default:
                throw new IllegalStateException("No task " + index);
        }
    }
}
