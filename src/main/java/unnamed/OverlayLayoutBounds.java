package unnamed;

import android.graphics.Rect;

/**
 * The player overlay's layout: its bounds in pixels (D), null before it is laid out.
 */
public final class OverlayLayoutBounds {
    private final Rect bounds;

    public OverlayLayoutBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public Rect D() {
        return bounds;
    }
}
