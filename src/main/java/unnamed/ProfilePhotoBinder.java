package unnamed;

import android.net.Uri;
import android.widget.ImageView;

/**
 * Shows a profile photo in an image view, in the size that fits the view; with no photo, the view
 * shows the options' placeholder. Images show at once, animated or not.
 */
public final class ProfilePhotoBinder {
    private final ImageLoader imageLoader;
    private final ImageOptions options;
    private final ImageView view;

    public ProfilePhotoBinder(ImageLoader imageLoader, ImageOptions options, ImageView view, boolean animate) {
        this.imageLoader = imageLoader;
        this.options = options;
        this.view = view;
    }

    public void bind(ThumbnailDetails photo) {
        Uri uri = photo == null ? null : ThumbnailUtil.getThumbnailUri(photo, view.getWidth());
        if (uri == null) {
            imageLoader.load(view, (Endpoint) null, options);
        } else {
            imageLoader.loadInto(view, uri);
        }
    }
}
