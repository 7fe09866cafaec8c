/*
 * Stores a padding, then on attach posts a task to the root that maps the view's drawing bounds
 * into root coordinates, grows them by the padding and installs a TouchDelegate on the root.
 * Detach clears that delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

/**
 * Widens the touch area of a small view inside a root view by a padding on each side, once the root
 * is laid out.
 */
public final class TouchDelegateHelper {
    private int start;
    private int top;
    private int end;
    private int bottom;
    private View view;
    private View root;

    public void setTouchPadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public void attach(View view, View root) {
        this.view = view;
        this.root = root;
        root.post(() -> {
            // A later attach or a detach before the posted task runs changes these fields, so the
            // stale task does nothing.
            if (this.view != view || this.root != root) {
                return;
            }
            Rect area = new Rect();
            view.getDrawingRect(area);
            ((ViewGroup) root).offsetDescendantRectToMyCoords(view, area);
            // Example: bounds 10,10 to 30,30 with a padding of 8 on each side become 2,2 to 38,38.
            area.set(area.left - start, area.top - top, area.right + end, area.bottom + bottom);
            root.setTouchDelegate(new TouchDelegate(area, view));
        });
    }

    public void detach() {
        if (root != null) {
            root.setTouchDelegate(null);
        }
        view = null;
        root = null;
    }
}
