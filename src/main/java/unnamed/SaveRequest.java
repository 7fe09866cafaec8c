package unnamed;

import android.graphics.Bitmap;

/**
 * A thumbnail to save for a stream: the stream's video id and the image.
 */
public final class SaveRequest {
    public final String videoId;
    public final Bitmap bitmap;

    public SaveRequest(String videoId, Bitmap bitmap) {
        this.videoId = videoId;
        this.bitmap = bitmap;
    }
}
