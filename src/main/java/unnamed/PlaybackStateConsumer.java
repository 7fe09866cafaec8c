/*
 * Shows or hides the previous, next, rewind and fast-forward buttons together on each playback
 * state it receives.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Hides the transport buttons while playback is in error, and shows them otherwise.
 */
public final class PlaybackStateConsumer implements Consumer<Object> {
    private final PlayerButtonsController buttons;

    public PlaybackStateConsumer(PlayerButtonsController buttons) {
        this.buttons = buttons;
    }

    @Override
    public void accept(Object state) {
        // RECOVERABLE_ERROR or UNRECOVERABLE_ERROR gives false and hides all four; PAUSED gives
        // true. The play/pause button is left as it is.
        boolean visible = !((PlaybackState) state).isError();
        for (AnimatedView button : new AnimatedView[] {buttons.previousButton, buttons.nextButton, buttons.rewindButton,
                buttons.fastForwardButton}) {
            button.setVisible(visible, true);
        }
    }
}
