package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.function.Consumer;

/**
 * Once the screen is ready, picked by index: 1 starts the stream's session on the video frame's
 * surface, which is then ready.
 */
public final class SurfaceReadyCallback implements Consumer {
    private final LiveCreationController controller;
    private final SurfaceHolder holder;
    private final int index;

    public SurfaceReadyCallback(LiveCreationController controller, SurfaceView surfaceView, SurfaceHolder holder, int index) {
        this.controller = controller;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void accept(Object ignored) {
        if (index != 1) {
            throw new IllegalStateException("No surface ready callback " + index);
        }
        controller.streamSession = new StreamSession(holder);
        controller.isSurfaceReady = true;
    }
}
