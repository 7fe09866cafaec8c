/*
 * Built with flags fixed when it is made, then applied to the companion view; the controller's
 * suppressed, playing and enabled states are read when accept runs, not when it is built.
 */
package unnamed;

import android.widget.TextView;

import java.util.function.Consumer;

/**
 * Shows the time bar's chapter companion with the secondary text, when there is one and a chapter
 * title shows.
 */
public final class ChapterCompanionUpdater implements Consumer<Object> {
    private final PlayerControlsController controller;
    private final boolean secondaryEmpty;
    private final boolean contentEmpty;
    private final boolean animated;

    public ChapterCompanionUpdater(PlayerControlsController controller, boolean secondaryEmpty, boolean contentEmpty, boolean animated) {
        this.controller = controller;
        this.secondaryEmpty = secondaryEmpty;
        this.contentEmpty = contentEmpty;
        this.animated = animated;
    }

    @Override
    public void accept(Object companion) {
        AnimatedView view = (AnimatedView) companion;
        // Every condition must hold: non-empty secondary text while playing is false still hides
        // the view.
        boolean visible = !secondaryEmpty && !contentEmpty && !controller.suppressed && controller.playing && controller.enabled;
        // Hiding leaves the old text in place; only a view that shows gets the new text.
        if (visible) {
            ((TextView) view.view).setText(controller.secondaryText);
        }
        view.setVisible(visible, animated);
    }
}
