package unnamed;

import android.util.Size;
import android.view.View;

/**
 * The surface that shows a video frame instead of the camera preview.
 */
public interface SurfaceListener {
    void showSurfacePreview();

    void clearSurfaceReady();

    void showVideoFrame(View view);

    Size getVideoFrameSize();
}
