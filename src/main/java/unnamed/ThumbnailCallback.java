package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Hears the image loaded.
 */
public interface ThumbnailCallback {
    void onLoaded(Drawable drawable);
}
