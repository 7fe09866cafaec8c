package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.util.function.Consumer;

/**
 * Sends the go-live flow's requests about streams to the streaming backend, counting those still
 * out in the progress state, and hands the answers on on the main thread.
 */
public final class ConfigStore {
    private final StreamRequester streamRequester;
    private final ProgressState progress;

    public ConfigStore(StreamRequester streamRequester, ProgressState progress) {
        this.streamRequester = streamRequester;
        this.progress = progress;
    }

    /** The stream as the backend has it, or null. */
    public void load(String videoId, Consumer callback) {
        track(streamRequester.load(videoId), callback);
    }

    /** Whether there was a stream to delete. */
    public void delete(String videoId, Consumer callback) {
        track(streamRequester.delete(videoId), callback);
    }

    public void abandon(String videoId) {
        streamRequester.abandon(videoId);
    }

    /** Sends the built update; the live mode is told once the backend has it. */
    public void apply(GeneratedMessageLite.Builder update, LiveModeController listener) {
        track(streamRequester.apply((MetadataUpdate) update.build()), ignored -> listener.onUpdated());
    }

    private void track(TracedFuture future, Consumer callback) {
        progress.pendingCount++;
        FutureCallbacks.addCallback(future, value -> {
            progress.pendingCount--;
            callback.accept(value);
        });
    }
}
