package unnamed;

import java.util.function.Consumer;

/**
 * The collapsible call-to-action follows the player's status (case 1): it is asked for while the
 * player shows in full.
 */
public final class OverlayStateObserver implements Consumer<Object> {
    private final CollapsibleAdCtaOverlay overlay;

    public OverlayStateObserver(CollapsibleAdCtaOverlay overlay, int index) {
        if (index != 1) {
            throw new IllegalStateException("No case " + index);
        }
        this.overlay = overlay;
    }

    @Override
    public void accept(Object enabled) {
        overlay.isVisibleRequested = (Boolean) enabled;
        overlay.updateVisibility();
    }
}
