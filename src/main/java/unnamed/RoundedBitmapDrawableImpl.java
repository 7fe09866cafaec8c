package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * The bitmap drawable with round corners that the app makes.
 */
public final class RoundedBitmapDrawableImpl extends RoundedBitmapDrawable {
    public RoundedBitmapDrawableImpl(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
