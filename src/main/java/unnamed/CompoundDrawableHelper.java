package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Compound drawables of texts.
 */
public final class CompoundDrawableHelper {
    private CompoundDrawableHelper() {
    }

    /** Sets the drawables at the start and end of the text, at their own size. */
    public static void k(TextView view, Drawable start, Drawable end) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, end, null);
    }
}
