package unnamed;

import java.util.function.Consumer;

/**
 * Fills in metadata that fails its check from the stream that the backend has.
 */
public final class ValidationFlows {
    private ValidationFlows() {
    }

    /** The live mode shows it is loading meanwhile; a title found is logged and handed to the callback. */
    public static void run(ValidationRequest request, ConfigStore configStore, Consumer callback, LiveModeFragment fragment,
            InteractionLogger logger) {
        LiveModeController controller = fragment.getController();
        controller.setLoading(true);
        configStore.load(request.videoId, stream -> {
            controller.setLoading(false);
            MetadataText title = stream == null ? null : ((MetadataUpdate) stream).title;
            if (title != null && !title.text.isEmpty()) {
                request.title = title.text;
                logger.log("metadata filled", request.videoId);
                callback.accept(request);
            }
        });
    }
}
