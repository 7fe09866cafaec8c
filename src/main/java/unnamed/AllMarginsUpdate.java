/*
 * Applies four fixed margins, in pixels, to any margin layout params it is given, replacing all
 * four at once.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.function.Consumer;

/**
 * Sets a view's four margins (left, top, right, bottom).
 */
public final class AllMarginsUpdate implements Consumer<ViewGroup.MarginLayoutParams> {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public AllMarginsUpdate(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void accept(ViewGroup.MarginLayoutParams params) {
        // The params object is changed in place; nothing here asks the view to lay out again.
        params.setMargins(left, top, right, bottom);
    }
}
