/*
 * Copies a request's URI and tint, but takes size and drawable from its own fields; size starts as
 * the source's and drawable starts null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Size;

/**
 * Builds a thumbnail request from another, with its drawable and size.
 */
public final class ThumbnailRequestBuilder {
    private final ThumbnailRequest request;
    public Drawable drawable;
    public Size size;

    public ThumbnailRequestBuilder(ThumbnailRequest request) {
        this.request = request;
        this.size = request.size;
    }

    public ThumbnailRequest build() {
        ThumbnailRequest built = new ThumbnailRequest();
        built.uri = request.uri;
        built.tint = request.tint;
        built.size = size;
        // The source's drawable is not carried over, so an unset drawable stays null here.
        built.drawable = drawable;
        return built;
    }
}
