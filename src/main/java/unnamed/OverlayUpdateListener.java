/*
 * Each frame's animated value becomes the call-to-action's bottom margin, so the margin follows
 * the animator from its start value to its end.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Moves the collapsible call-to-action's bottom margin with its animation (case 18).
 */
public final class OverlayUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final CollapsibleAdCtaOverlay overlay;

    public OverlayUpdateListener(CollapsibleAdCtaOverlay overlay, int index, Object unused) {
        if (index != 18) {
            throw new IllegalStateException("No case " + index);
        }
        this.overlay = overlay;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; any other type
        // fails this cast.
        overlay.setBottomMargin((Integer) animation.getAnimatedValue());
    }
}
