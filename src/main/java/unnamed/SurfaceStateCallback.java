package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Follows the video frame's surface, picked by index: for 1, a made surface is attached to the
 * go-live flow and a destroyed one is no longer ready.
 */
public final class SurfaceStateCallback implements SurfaceHolder.Callback {
    private final LiveCreationController controller;
    private final SurfaceView surfaceView;
    private final int index;

    public SurfaceStateCallback(LiveCreationController controller, SurfaceView surfaceView, int index) {
        this.controller = controller;
        this.surfaceView = surfaceView;
        this.index = index;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (index != 1) {
            throw new IllegalStateException("No surface callback " + index);
        }
        controller.attachSurfaceCallback(holder, surfaceView);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        controller.clearSurfaceReady();
    }
}
