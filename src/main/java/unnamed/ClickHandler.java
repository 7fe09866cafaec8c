package unnamed;

import android.view.View;

/**
 * Taps on the overlay's views: rewind (case 1), the muted inline player's audio toggle (2, which
 * shows itself selected while the sound is on), seek forward (3) and back (4, with the quick seek
 * overlay), the overflow button, logged by its id (6), the start button,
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
            case 2: {
                InteractionTracker player = ((InlineMutedControlsOverlay) target).interactionTracker;
                player.setMuted(!player.muted);
                view.setSelected(!player.muted);
                return;
            }
            case 3:
            case 4: {
                InlineMutedControlsOverlay overlay = (InlineMutedControlsOverlay) target;
                long step = index == 3 ? PlayerButtonsController.SEEK_MILLIS : -PlayerButtonsController.SEEK_MILLIS;
                overlay.interactionTracker.seekBy(step);
                if (overlay.seekController.overlayHolder.binding != null) {
                    overlay.seekController.overlayHolder.binding.show(step);
                }
                return;
            }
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
