package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Size;

/**
 * Drawable helpers.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** The drawable tinted on its own with the colour; 0 leaves it as it is. */
    public static Drawable applyTint(Context context, Drawable drawable, int tint) {
        if (tint == 0) {
            return drawable;
        }
        Drawable tinted = drawable.mutate();
        tinted.setTint(tint);
        return tinted;
    }

    public static Size sizeOf(int width, int height) {
        return new Size(width, height);
    }
}
