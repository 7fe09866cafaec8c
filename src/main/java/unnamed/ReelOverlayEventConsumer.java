package unnamed;

import java.util.function.Consumer;

/**
 * What a reel's overlay does with the events it follows, by index: 0 picture-in-picture hides its
 * container, 1 accessibility turned on or off, 2 and 4 the player's state (the play/pause button), 3
 * where the player shows (full screen makes it active).
 */
final class ReelOverlayEventConsumer implements Consumer<Object> {
    private final ReelPlayerOverlay overlay;
    private final int index;

    ReelOverlayEventConsumer(ReelPlayerOverlay overlay, int index) {
        this.overlay = overlay;
        this.index = index;
    }

    @Override
    public void accept(Object event) {
        switch (index) {
            case 0:
                overlay.setOverlayContainerVisible(!(Boolean) event);
                return;
            case 1:
                if (overlay.flags.deferNavigationControls()) {
                    overlay.setNavigationVisible((Boolean) event);
                }
                overlay.onAccessibilityChanged((Boolean) event);
                return;
            case 2:
            case 4:
                overlay.updatePlayPauseButton();
                return;
            case 3:
                overlay.isActive = event == PlayerType.FULLSCREEN;
                return;
            default:
                throw new IllegalStateException("No consumer " + index);
        }
    }
}
