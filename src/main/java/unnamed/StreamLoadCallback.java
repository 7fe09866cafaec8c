package unnamed;

import com.google.android.libraries.youtube.livecreation.controller.StreamConfig;

import java.util.function.Consumer;

/**
 * The backend's answer to the load of a stream to resume: the stream's draft goes on in the
 * streaming activity, or, when the backend has no such stream, the user is told and the live mode
 * starts afresh.
 */
public final class StreamLoadCallback implements Consumer {
    private final LiveCreationController controller;
    private final StreamConfig config;
    private final int destination;

    public StreamLoadCallback(LiveCreationController controller, StreamConfig config, int destination) {
        this.controller = controller;
        this.config = config;
        this.destination = destination;
    }

    @Override
    public void accept(Object stream) {
        if (stream == null) {
            controller.showGenericError();
            controller.resetToLiveMode();
            return;
        }
        controller.streamConfig = config;
        controller.launchStreamActivity(destination);
    }
}
