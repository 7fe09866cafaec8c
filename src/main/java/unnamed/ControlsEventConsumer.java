package unnamed;

import java.util.function.Consumer;

/**
 * What the controls do with the player's events: an error (case 0), loading (1), a scrub (2), the
 * controls' visibility reported hidden (3, hiding them), the channel left while not in
 * picture-in-picture (5), picture-in-picture with the controls inflated (7, hiding them); and on
 * the bus, buffering (6), a panel open (8) and picture-in-picture (9).
 */
public final class ControlsEventConsumer implements Consumer<Object> {
    private final Object target;
    private final int index;

    public ControlsEventConsumer(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object event) {
        switch (index) {
            case 0:
                ErrorDetails details = (ErrorDetails) event;
                ((PlayerOverlayPlaybackControls) target).showErrorWithSpans(details, details.retryable);
                return;
            case 1:
                ((PlayerOverlayPlaybackControls) target).onLoadingStateChanged((Boolean) event);
                return;
            case 2:
                ((PlayerOverlayPlaybackControls) target).setScrubbingActive((Boolean) event);
                return;
            case 3:
                if (!(Boolean) event) {
                    ((PlayerOverlayPlaybackControls) target).hideControls();
                }
                return;
            case 5:
                ((PlayerOverlayPlaybackControls) target).hideIfNotWatching();
                return;
            case 7:
                if ((Boolean) event) {
                    ((PlayerOverlayPlaybackControls) target).hideControls();
                }
                return;
            case 6:
                ((ControlsStateBus) target).buffering.publish(event);
                return;
            case 8:
                ((ControlsStateBus) target).panelOpen.publish(event);
                return;
            case 9:
                ((ControlsStateBus) target).pictureInPicture.publish(event);
                return;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
