/*
 * Loads a thumbnail option's image into one image view, dimmed when the present context marks it
 * as a background.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.makeramen.RoundedImageView;

import java.util.concurrent.Executor;

/**
 * Shows a generated thumbnail's image in one image view; a background is dimmed.
 */
public final class PreviewController {
    private final ImageLoader imageLoader;
    private final ImageView view;

    public PreviewController(Context context, ImageLoader imageLoader, Navigator navigator, RoundedImageView view, Executor scheduler) {
        this.imageLoader = imageLoader;
        this.view = view;
    }

    public void bind(PresentContext params, ThumbnailOptionRenderer option) {
        // An option without an image falls back to the default Thumbnail, so getUri is not called
        // on null.
        Thumbnail image = option.image == null ? Thumbnail.DEFAULT_INSTANCE : option.image;
        imageLoader.loadInto(view, image.getUri());
        // A missing "background" key counts as false, giving full alpha 255; true gives 128, about
        // half.
        view.setImageAlpha(params.getBoolean("background", false) ? 128 : 255);
    }
}
