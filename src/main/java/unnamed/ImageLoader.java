package unnamed;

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
