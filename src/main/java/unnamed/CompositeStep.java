/*
 * Applies each wrapped layout step to the same margin params in array order, so later steps
 * overwrite what earlier ones set.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Several layout steps, applied in order.
 */
public final class CompositeStep implements LayoutStep {
    private final LayoutStep[] steps;

    public CompositeStep(LayoutStep[] steps) {
        this.steps = steps;
    }

    @Override
    public void accept(ViewGroup.MarginLayoutParams params) {
        for (LayoutStep step : steps) {
            step.accept(params);
        }
    }
}
