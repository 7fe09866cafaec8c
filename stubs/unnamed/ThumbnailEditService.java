// Stand-in for the server's video thumbnail edit, which is not here: it keeps the thumbnail that
// each edit request sets for its video and answers the request with it on the given executor; a
// request for no video fails.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ThumbnailEditService {
    /** The thumbnail params set for each video. */
    public final Map<String, String> thumbnails = new HashMap<>();

    public ThumbnailEditRequest newRequest() {
        return new ThumbnailEditRequest();
    }

    public ListenableFuture send(ThumbnailEditRequest request, Executor executor) {
        TracedFuture future = new TracedFuture();
        executor.execute(() -> {
            if (request.target.isEmpty()) {
                future.setException(new IllegalArgumentException("No video to set the thumbnail of"));
                return;
            }
            synchronized (thumbnails) {
                thumbnails.put(request.target, request.params);
            }
            future.set(request.params);
        });
        return future;
    }
}
