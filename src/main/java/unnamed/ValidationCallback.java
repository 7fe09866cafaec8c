package unnamed;

import java.util.function.Consumer;

/**
 * Picked by index: 1 checks the metadata again once the backend has filled it in.
 */
public final class ValidationCallback implements Consumer {
    private final LiveCreationController controller;
    private final int index;

    public ValidationCallback(LiveCreationController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void accept(Object request) {
        if (index != 1) {
            throw new IllegalStateException("No validation callback " + index);
        }
        controller.validateMetadata((ValidationRequest) request);
    }
}
