package unnamed;

import java.util.function.Consumer;

/**
 * What a time bar does with the events it follows: the overlay's bounds (13) and orientation (14),
 * the controls showing (15) and an ad suppressing its texts (16), the presenter's lifecycle (17,
 * refreshing it) and the playback state (18, playing or paused).
 */
public final class TimeBarCallback implements Consumer<Object> {
    private final Object target;
    private final int index;

    public TimeBarCallback(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object event) {
        switch (index) {
            case 13:
                ((PlayerControlsController) target).iV((OverlayLayoutBounds) event);
                return;
            case 14:
                ((PlayerControlsController) target).v((Boolean) event);
                return;
            case 15:
                ((PlayerControlsController) target).d((Boolean) event);
                return;
            case 16:
                ((PlayerControlsController) target).iP((Boolean) event);
                return;
            case 17:
                ((PlayerInteractionController) target).refresh();
                return;
            case 18:
                PlayerControlsController timeBar = ((TimeBarHost) target).timeBarController;
                PlaybackStatus status = ((PlaybackState) event).status;
                if (status == PlaybackStatus.PLAYING) {
                    timeBar.g(true);
                } else if (status == PlaybackStatus.PAUSED || status == PlaybackStatus.ENDED) {
                    timeBar.a(true);
                }
                return;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
