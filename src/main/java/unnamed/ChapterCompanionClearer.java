/*
 * Clears both the text the controller keeps and the companion view's own text, then hides the view
 * with animation off, so a later update starts from nothing.
 */
package unnamed;

import android.widget.TextView;

import java.util.function.Consumer;

/**
 * Clears the time bar's chapter companion for a new video (case 11).
 */
public final class ChapterCompanionClearer implements Consumer<Object> {
    private final Object target;
    private final int index;

    public ChapterCompanionClearer(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object companion) {
        switch (index) {
            case 11:
                ((PlayerControlsController) target).secondaryText = null;
                ((TextView) ((AnimatedView) companion).view).setText(null);
                ((AnimatedView) companion).setVisible(false, false);
                return;
            default:
                // An index other than 11 is caught only when accept runs, not at construction.
                throw new IllegalStateException("No case " + index);
        }
    }
}
