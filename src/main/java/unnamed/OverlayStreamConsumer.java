package unnamed;

import java.util.function.Consumer;

/**
 * The collapsible call-to-action's observers of the player: whether it is loading (16), the second
 * of the ad it has reached (17), the video's stage (18), whether a panel covers the player (19,
 * dismissing the call-to-action meanwhile) and its playback states, which tell whether it plays
 * inline, out of the watch player (20).
 */
public final class OverlayStreamConsumer implements Consumer<Object> {
    private final CollapsibleAdCtaOverlay overlay;
    private final int index;

    public OverlayStreamConsumer(CollapsibleAdCtaOverlay overlay, int index) {
        this.overlay = overlay;
        this.index = index;
    }

    @Override
    public void accept(Object event) {
        switch (index) {
            case 16:
                overlay.isLoaded = !(Boolean) event;
                return;
            case 17:
                overlay.startTimeMs = (Long) event * 1000L;
                return;
            case 18:
                overlay.onPlaybackStateChanged((PlaybackStage) event);
                return;
            case 19:
                overlay.isDismissed = (Boolean) event;
                overlay.updateVisibility();
                return;
            case 20:
                overlay.isInlinePlayback = !overlay.playerStateSource.playerType.isWatchPlayer();
                return;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
