package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Reads the picture that a thumbnail request names by its URI, on the executor; the bitmap (null
 * when it can't be read) comes on the main thread.
 */
public final class LiveThumbnailLoader {
    private final Executor executor;
    private final LiveCreationController controller;

    public LiveThumbnailLoader(Executor executor, LiveCreationController controller) {
        this.executor = executor;
        this.controller = controller;
    }

    public void load(ThumbnailRequest request, Consumer<Object> onResult) {
        executor.execute(() -> {
            Bitmap thumbnail;
            try (InputStream in = controller.context.getContentResolver().openInputStream(request.uri)) {
                thumbnail = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                thumbnail = null;
            }
            Bitmap loaded = thumbnail;
            controller.mainHandler.post(() -> onResult.accept(loaded));
        });
    }
}
