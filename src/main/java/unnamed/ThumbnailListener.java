package unnamed;

import android.graphics.Bitmap;

/**
 * Loads, saves and selects a stream's thumbnail.
 */
public interface ThumbnailListener {
    bkym loadThumbnail(ThumbnailRequest request);

    bkym saveThumbnail(SaveRequest request);

    void onThumbnailSelected(Bitmap thumbnail);
}
