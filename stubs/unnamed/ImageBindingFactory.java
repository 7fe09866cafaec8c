// Stand-in for the image loader that fetches images from their URLs over the network: a loaded
// image is a placeholder of one solid colour, picked from the URL, so that different images look
// different.
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageBindingFactory {

    public Drawable load(String url) {
        int hash = url.hashCode();
        return new ColorDrawable(Color.rgb(64 + (hash & 0x7F), 64 + ((hash >> 8) & 0x7F), 64 + ((hash >> 16) & 0x7F)));
    }

    /** Loads the image into the view, or clears the view when the image has no URL. */
    public void load(ImageView view, Endpoint image) {
        ThumbnailBinder.createBinding(this, view).bind(image);
    }
}
