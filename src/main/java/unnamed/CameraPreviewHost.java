package unnamed;

import android.view.View;

/**
 * What holds the camera's preview: touches on the preview (tap to focus) go to its listener.
 */
public interface CameraPreviewHost {
    void setOnTouchListener(View.OnTouchListener listener);
}
