package unnamed;

import android.view.View;

/**
 * The clicks of a reel's overlay, by index: 9 the previous reel, 10 the next, 11 leaves clear mode,
 * 12 plays or pauses.
 */
final class ReelOverlayClickListener implements View.OnClickListener {
    private final ReelPlayerOverlay overlay;
    private final int index;

    ReelOverlayClickListener(ReelPlayerOverlay overlay, int index) {
        this.overlay = overlay;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 9:
                overlay.timeline.previous();
                return;
            case 10:
                overlay.timeline.next();
                return;
            case 11:
                overlay.setClearMode(false);
                return;
            case 12:
                overlay.togglePlayback();
                overlay.updatePlayPauseButton();
                return;
            default:
                throw new IllegalStateException("No click " + index);
        }
    }
}
