package unnamed;

import android.widget.ImageView;

/**
 * Shows images in one image view: binding an image loads it there, clearing takes it away.
 */
public final class ImageBinding {
    private final ImageBindingFactory loader;
    private final ImageView view;

    ImageBinding(ImageBindingFactory loader, ImageView view) {
        this.loader = loader;
        this.view = view;
    }

    public void bind(Endpoint image) {
        if ((image.presenceBits & 1) == 0) {
            clear();
            return;
        }
        view.setImageDrawable(loader.load(image.url));
    }

    /** Loads the image and hands it to the callback rather than the view. */
    public void bind(Endpoint image, ThumbnailCallback callback) {
        callback.onLoaded(loader.load(image.url));
    }

    public void clear() {
        view.setImageDrawable(null);
    }
}
