package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Gives the drawable resource id of a vector icon, in its primary and its alternate variant, and
 * loads the drawable of either.
 */
public interface DrawableLoader {
    int getResourceId(VectorIcon icon);

    int getAlternateResourceId(VectorIcon icon);

    Drawable getDrawable(Context context, VectorIcon icon);

    Drawable getAlternateDrawable(Context context, VectorIcon icon);
}
