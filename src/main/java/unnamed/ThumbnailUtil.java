package unnamed;

import android.net.Uri;

/**
 * Picks the size of an image to load.
 */
public final class ThumbnailUtil {
    private ThumbnailUtil() {
    }

    /** The smallest size at least the width wide, else the widest; null when there is none. */
    public static Uri getThumbnailUri(ThumbnailDetails details, int width) {
        Thumbnail best = null;
        for (Object item : details.thumbnails) {
            Thumbnail thumbnail = (Thumbnail) item;
            if (best == null
                    || (best.width < width ? thumbnail.width > best.width : thumbnail.width >= width && thumbnail.width < best.width)) {
                best = thumbnail;
            }
        }
        return best == null ? null : Uri.parse(best.url);
    }
}
