/*
 * Saves a stream's thumbnail off the caller's thread and hands the written PNG file back through
 * the controller's main handler.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Writes a stream's thumbnail to <filesDir>/livecreation/<videoId>.png on the executor; the file
 * comes on the main thread.
 */
public final class ThumbnailSaver {
    private final Executor executor;
    private final LiveCreationController controller;

    public ThumbnailSaver(Executor executor, LiveCreationController controller) {
        this.executor = executor;
        this.controller = controller;
    }

    public void save(SaveRequest request, Consumer<Object> onResult) {
        executor.execute(() -> {
            // Uses the same directory and name layout as ThumbnailStore.file, keyed by the
            // request's video id.
            File file = new File(new File(controller.context.getFilesDir(), ThumbnailStore.DIRECTORY), request.videoId + ".png");
            ThumbnailStore.write(file, request.bitmap);
            // Runs only once write returns, because write turns an IOException into an
            // IllegalStateException on the executor thread.
            controller.mainHandler.post(() -> onResult.accept(file));
        });
    }
}
