package unnamed;

import android.graphics.drawable.Drawable;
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

    /**
     * Loads the image's size that fits the view; the options' callback, when they have one, is handed
     * it instead of the view, and it fades in when they say. No size loads nothing.
     */
    public void load(ImageView view, ThumbnailDetails image, ImageOptions options) {
        Uri uri = ThumbnailUtil.getThumbnailUri(image, view.getWidth());
        if (uri == null) {
            return;
        }
        Drawable drawable = loader.load(uri.toString());
        if (options.callback != null) {
            options.callback.onLoaded(drawable);
        } else {
            view.setImageDrawable(drawable);
        }
        if (options.fadeIn) {
            view.setAlpha(0f);
            view.animate().alpha(1f);
        }
    }
}
