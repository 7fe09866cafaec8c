/*
 * Sets a view's background; with KEEP_PADDING it puts back the padding the view had, and with any
 * other mode the view keeps whatever padding the new background leaves it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Sets view backgrounds.
 */
public final class ViewBackgroundHelper {
    /** Keep the view's own padding whatever padding the drawable has. */
    static final int KEEP_PADDING = 1;

    private ViewBackgroundHelper() {
    }

    public static void setBackground(View view, Drawable background, int mode) {
        // The padding is read before setBackground because a drawable with its own padding can
        // overwrite the view's; start and end keep right-to-left layouts right.
        int start = view.getPaddingStart();
        int top = view.getPaddingTop();
        int end = view.getPaddingEnd();
        int bottom = view.getPaddingBottom();
        view.setBackground(background);
        if (mode == KEEP_PADDING) {
            view.setPaddingRelative(start, top, end, bottom);
        }
    }
}
