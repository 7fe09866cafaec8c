/*
 * Applies each held adjustment to the same layout params in array order, so a later one overrides
 * an earlier one's change.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Several changes of a view's layout params, in order.
 */
public final class CombinedAdjustment implements LayoutAdjustment {
    private final LayoutAdjustment[] adjustments;

    public CombinedAdjustment(LayoutAdjustment[] adjustments) {
        this.adjustments = adjustments;
    }

    @Override
    public void accept(ViewGroup.LayoutParams params) {
        // An empty array leaves the params unchanged.
        for (LayoutAdjustment adjustment : adjustments) {
            adjustment.accept(params);
        }
    }
}
