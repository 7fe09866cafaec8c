package unnamed;

import java.util.function.Consumer;

/**
 * A camera event for the next button: 0 (the session changed) and 1 (recording stopped) bring it
 * up to date with the session, 1 (recording started) resets it.
 */
public final class ControllerEventListener implements Consumer<Object> {
    private final ShortsNextButtonController controller;
    private final int index;

    public ControllerEventListener(ShortsNextButtonController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void accept(Object event) {
        switch (index) {
            case 0:
                controller.onResume();
                return;
            case 1:
                if (((CameraStateEvent) event).recording) {
                    controller.reset();
                } else {
                    controller.onResume();
                }
                return;
            default:
                throw new IllegalStateException("No controller event listener " + index);
        }
    }
}
