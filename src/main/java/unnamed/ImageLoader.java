package unnamed;

import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads images into image views through the app's image loader; with no image, the view shows the
 * options' placeholder.
 */
public final class ImageLoader {
    private final ImageBindingFactory loader;

    public ImageLoader(ImageBindingFactory loader) {
        this.loader = loader;
    }

    public ImageOptions getDefaultOptions() {
        return new ImageOptions(0);
    }

    public void loadInto(ImageView view, Uri uri) {
        view.setImageDrawable(loader.load(uri.toString()));
    }

    /** Loads the image and hands it to the callback. */
    public void load(Uri uri, ThumbnailCallback callback) {
        callback.onLoaded(loader.load(uri.toString()));
    }

    public void load(ImageView view, Endpoint image, ImageOptions options) {
        if (image != null && (image.presenceBits & 1) != 0) {
            view.setImageDrawable(loader.load(image.url));
        } else if (options.placeholder != 0) {
            view.setImageResource(options.placeholder);
        } else {
            view.setImageDrawable(null);
        }
    }
}
