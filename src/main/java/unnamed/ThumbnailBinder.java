package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Binds thumbnails and other images into image views.
 */
public final class ThumbnailBinder {

    public static ImageBinding createBinding(ImageBindingFactory loader, ImageView view) {
        return new ImageBinding(loader, view);
    }

    public void setImage(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
