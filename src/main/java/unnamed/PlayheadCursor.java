/*
 * Holds the playhead view with a normal and a snapped width and three colours; every value is
 * fixed at construction, and this class applies none of them to the view.
 */
package unnamed;

import android.view.View;

/** The playhead's view and its widths and colours by state. */
public final class PlayheadCursor {
    public final View view;
    public final int width;
    public final int snappedWidth;
    public final int defaultColor;
    public final int dimmedColor;
    public final int snappedColor;

    public PlayheadCursor(View view, int width, int snappedWidth, int defaultColor, int dimmedColor, int snappedColor) {
        this.view = view;
        this.width = width;
        this.snappedWidth = snappedWidth;
        this.defaultColor = defaultColor;
        this.dimmedColor = dimmedColor;
        this.snappedColor = snappedColor;
    }
}
