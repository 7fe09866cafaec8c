package unnamed;

import android.graphics.Bitmap;

/**
 * Loads, saves and selects a stream's thumbnail.
 */
public interface ThumbnailListener {
    PendingActionSingle loadThumbnail(ThumbnailRequest request);

    PendingActionSingle saveThumbnail(SaveRequest request);

    void onThumbnailSelected(Bitmap thumbnail);
}
