package unnamed;

import android.graphics.Rect;

/**
 * The player overlay's layout: its bounds in pixels (D), null before it is laid out.
 */
public final class opz {
    private final Rect bounds;

    public opz(Rect bounds) {
        this.bounds = bounds;
    }

    public Rect D() {
        return bounds;
    }
}
