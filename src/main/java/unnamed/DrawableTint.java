/*
 * Sets a drawable's tint colour and the Porter-Duff mode that blends it, in one call.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Tints a drawable. */
public final class DrawableTint {
    private DrawableTint() {
    }

    public static void apply(Drawable drawable, int color, PorterDuff.Mode mode) {
        drawable.setTint(color);
        drawable.setTintMode(mode);
    }
}
