package unnamed;

import java.util.function.Consumer;

/**
 * What the controls do with the streams they follow: the multiview's selection (case 0), the state
 * overlay's changes (13) and the overlay's layout (14), both refreshing the controls, the big boards'
 * display mode (15) and the overlay events' (19) on the bus, the player's type (16), the watch
 * page's title (17) and the player's progress (20).
 */
public final class ControlsConsumer implements Consumer<Object> {
    private final Object target;
    private final int index;

    public ControlsConsumer(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object event) {
        switch (index) {
            case 0:
                ((MultiviewOverlay) target).select((Integer) event);
                return;
            case 13:
            case 14:
                ((PlayerOverlayPlaybackControls) target).refreshControlsVisibility();
                return;
            case 15:
            case 19:
                ((ControlsStateBus) target).displayMode.publish(event);
                return;
            case 16:
                ((PlayerOverlayPlaybackControls) target).setPlayerMode((PlayerType) event);
                return;
            case 17:
                ((PlayerOverlayPlaybackControls) target).onTitleChanged((CharSequence) event);
                return;
            case 20:
                PlaybackProgress progress = (PlaybackProgress) event;
                PlayerOverlayPlaybackControls controls = (PlayerOverlayPlaybackControls) target;
                if (progress.live) {
                    controls.onPlaybackProgressExtended(progress.positionMillis, progress.minimumMillis,
                            progress.bufferedMillis, progress.durationMillis, progress.durationMillis);
                } else {
                    controls.onPlaybackProgress(progress.positionMillis, progress.minimumMillis, progress.bufferedMillis,
                            progress.durationMillis);
                }
                return;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
