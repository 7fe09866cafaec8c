package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Size;

/**
 * A thumbnail to load: its URI, tint and size (null for the image's own), and the drawable loaded.
 */
public class ThumbnailRequest {
    public Uri uri;
    public int tint;
    public Size size;
    public Drawable drawable;
}
