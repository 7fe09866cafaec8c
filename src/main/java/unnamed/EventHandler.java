package unnamed;

import java.util.function.Consumer;

/**
 * The muted inline controls' player events, picked by index: a seek or replay (14, Boolean: a
 * replay) and the inline player's view shown (15: the controls drawn again) or hidden (the
 * modernized controls hidden).
 */
public final class EventHandler implements Consumer<Object> {
    private final InlineMutedControlsOverlay overlay;
    private final int index;

    public EventHandler(InlineMutedControlsOverlay overlay, int index) {
        this.overlay = overlay;
        this.index = index;
    }

    @Override
    public void accept(Object event) {
        switch (index) {
            case 14:
                overlay.onPlaybackSeek((Boolean) event);
                return;
            case 15:
                if ((Boolean) event) {
                    overlay.refreshControls();
                } else {
                    overlay.refreshIfModernized();
                }
                return;
            default:
                throw new IllegalStateException("No handler " + index);
        }
    }
}
