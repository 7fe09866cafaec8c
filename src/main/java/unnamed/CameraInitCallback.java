package unnamed;

import java.util.function.Consumer;

/**
 * Binds the live screen to the camera once the camera is ready.
 */
public final class CameraInitCallback implements Consumer {
    private final LiveCreationController controller;

    public CameraInitCallback(LiveCreationController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object ignored) {
        controller.bindLiveFragment();
    }
}
