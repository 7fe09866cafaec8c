/*
 * Computes a view's drawing rectangle in an ancestor's coordinates; index 11 is checked on every
 * apply.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Function;

/**
 * Maps a view, by index: 11 to its bounds in the coordinates of the ancestor given.
 */
final class DescendantBoundsMapper implements Function<Object, Object> {
    private final ViewGroup ancestor;
    private final int index;

    DescendantBoundsMapper(ViewGroup ancestor, int index) {
        this.ancestor = ancestor;
        this.index = index;
    }

    @Override
    public Object apply(Object view) {
        if (index != 11) {
            throw new IllegalStateException("No function " + index);
        }
        Rect bounds = new Rect();
        ((View) view).getDrawingRect(bounds);
        // Shifts the rectangle by the offsets up the parent chain; for an unscrolled direct child
        // at left 10, top 20, sized 100 by 50, the result is (10, 20, 110, 70).
        ancestor.offsetDescendantRectToMyCoords((View) view, bounds);
        return bounds;
    }
}
