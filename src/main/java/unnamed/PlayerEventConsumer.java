/*
 * Routes each event to one method of the controls, chosen by the index given at construction: 2
 * casts the event to a PlaybackState, and 3 casts it to a Boolean ad flag.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Hands the player's video states (case 2) and ad states (case 3) to the controls.
 */
public final class PlayerEventConsumer implements Consumer<Object> {
    private final PlayerOverlayPlaybackControls controls;
    private final int index;

    public PlayerEventConsumer(PlayerOverlayPlaybackControls controls, int index) {
        this.controls = controls;
        this.index = index;
    }

    @Override
    public void accept(Object event) {
        switch (index) {
            case 2:
                controls.onVideoStateChanged((PlaybackState) event);
                return;
            case 3:
                controls.setAdShowing((Boolean) event);
                return;
            default:
                // Any other index is accepted by the constructor and fails only when the first
                // event arrives.
                throw new IllegalStateException("No case " + index);
        }
    }
}
