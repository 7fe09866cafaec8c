package unnamed;

import android.view.View;

/**
 * Taps on the overlay's views: rewind (case 1), the overflow button, logged by its id (6), the start button,
 * which minimizes the player (7), the zoom indicator, which zooms the video back out (16), and the
 * time bar's timestamps, which open the scrub preview (17).
 */
public final class ClickHandler implements View.OnClickListener {
    private final Object target;
    private final Object arg;
    private final int index;

    public ClickHandler(Object target, int index) {
        this(target, null, index);
    }

    public ClickHandler(Object target, Object arg, int index) {
        this.target = target;
        this.arg = arg;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 1:
                ((PlayerButtonsController) target).player.seekBy(-PlayerButtonsController.SEEK_MILLIS);
                return;
            case 6:
                ((OverlayButtonCoordinator) target).logger.logInteraction(3, LoggingTokens.create(view.getId()), null);
                return;
            case 7:
                ((OverlayButtonCoordinator) target).player.setPlayerType(PlayerType.MINIMIZED);
                return;
            case 16:
                ((ZoomIndicator) target).player.setZoomed(false);
                return;
            case 17:
                ((ScrubbingPreviewFactory) arg).show((PlayerControlsController) target, view);
                return;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
