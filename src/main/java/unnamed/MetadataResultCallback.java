package unnamed;

import java.util.function.Consumer;

/**
 * The outcome of a metadata request of the live mode, picked by index: 1 tells the user that the
 * metadata of the step could not be had.
 */
public final class MetadataResultCallback implements Consumer {
    private final LiveCreationController controller;
    private final int step;
    private final int index;

    public MetadataResultCallback(LiveCreationController controller, int step, MetadataRequest request, int index) {
        this.controller = controller;
        this.step = step;
        this.index = index;
    }

    @Override
    public void accept(Object failure) {
        switch (index) {
            case 1:
                Logger.e("No metadata for step " + step, (Throwable) failure);
                controller.showGenericError();
                break;
            default:
                throw new IllegalStateException("No metadata callback " + index);
        }
    }
}
