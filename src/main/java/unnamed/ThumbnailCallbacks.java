package unnamed;

import android.graphics.Bitmap;

/**
 * What the thumbnail screens ask of the go-live flow: open and close them, and the thumbnail.
 */
public interface ThumbnailCallbacks {
    void openCaptureThumbnail(String videoId);

    void onThumbnailCaptured();

    void onCaptureThumbnailCancelled();

    void onCaptureThumbnailClosed();

    void openEditThumbnail(String source);

    void closeEditThumbnail();

    Bitmap getThumbnail();

    boolean needsThumbnail();

    void requestStoragePermissions(Runnable onGranted, Runnable onDenied);
}
