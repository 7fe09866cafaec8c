/*
 * Runs the thumbnail work chosen by a fixed index on every subscribe, handing the stored request
 * and the subscriber's callback to the controller's loader or saver.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * The work behind a thumbnail result, picked by index: 0 loads the requested thumbnail, 1 saves it.
 */
public final class PendingActionSource {
    private final LiveCreationController controller;
    private final Object request;
    private final int index;

    public PendingActionSource(LiveCreationController controller, Object request, int index) {
        this.controller = controller;
        this.request = request;
        this.index = index;
    }

    public void subscribe(Consumer<Object> onResult) {
        // The request is cast per case, so it must be a ThumbnailRequest for 0 and a SaveRequest
        // for 1; any other index throws.
        switch (index) {
            case 0:
                controller.thumbnailLoader.load((ThumbnailRequest) request, onResult);
                break;
            case 1:
                controller.thumbnailSaver.save((SaveRequest) request, onResult);
                break;
            default:
                throw new IllegalStateException("No thumbnail action " + index);
        }
    }
}
