/*
 * Sets a view's start margin. Any index other than 0 throws at construction, and accept throws
 * ClassCastException unless it gets MarginLayoutParams.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Sets a view's start margin (case 0).
 */
public final class StartMargin implements LayoutAdjustment {
    private final int margin;

    public StartMargin(int margin, int index) {
        if (index != 0) {
            throw new IllegalStateException("No case " + index);
        }
        this.margin = margin;
    }

    @Override
    public void accept(ViewGroup.LayoutParams params) {
        ((ViewGroup.MarginLayoutParams) params).setMarginStart(margin);
    }
}
