package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Tints drawables.
 */
public final class DrawableTinter {

    public DrawableTinter(Context context) {
    }

    /** The drawable, made its own copy, tinted with the colour. */
    public Drawable tint(Drawable drawable, int color) {
        Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }
}
