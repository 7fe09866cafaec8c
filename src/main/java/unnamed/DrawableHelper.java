package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads drawables that can be tinted on their own: two drawables of one resource do not share a tint.
 */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    public static Drawable getDrawable(Context context, int resourceId) {
        return context.getDrawable(resourceId).mutate();
    }
}
