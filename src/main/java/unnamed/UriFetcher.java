/*
 * Reads a URI's whole content off the caller's thread. fetch hands the work to the executor, which
 * opens the stream through the content resolver, reads it to the end and reports either the bytes
 * or the exception to the callback.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.InputStream;
import java.util.concurrent.Executor;

/** Reads the content of a URI through the content resolver, on its executor. */
public final class UriFetcher {
    private final ContentResolver resolver;
    private final Executor executor;

    public UriFetcher(ContentResolver resolver, Executor executor) {
        this.resolver = resolver;
        this.executor = executor;
    }

    public void fetch(Uri uri, LoadOptions options, FetchCallback callback) {
        executor.execute(() -> {
            byte[] content;
            try (InputStream input = resolver.openInputStream(uri)) {
                content = input.readAllBytes();
            } catch (Exception e) {
                callback.onFailed(e);
                return;
            }
            // onFetched runs outside the try, so an exception it throws is not turned into an
            // onFailed call.
            callback.onFetched(content);
        });
    }
}
