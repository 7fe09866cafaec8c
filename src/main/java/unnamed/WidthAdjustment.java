/*
 * Writes a fixed width into each layout params it is handed; only case 0 can be built.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Sets a view's width (case 0), such as -2, WRAP_CONTENT.
 */
public final class WidthAdjustment implements LayoutAdjustment {
    private final int width;

    public WidthAdjustment(int width, int index) {
        // Any other index fails here, at construction, not when params are changed.
        if (index != 0) {
            throw new IllegalStateException("No case " + index);
        }
        this.width = width;
    }

    @Override
    public void accept(ViewGroup.LayoutParams params) {
        params.width = width;
    }
}
