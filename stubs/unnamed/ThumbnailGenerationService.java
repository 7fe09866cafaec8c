// Stand-in for the server that generates thumbnails, which is not here: it keeps the requests it
// gets and answers each with the next response it was given for the request's video, on the main
// thread; with none left, the request fails.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ThumbnailGenerationService {
    private final Map<String, ArrayDeque<ResponseEnvelope>> answers = new HashMap<>();
    public final List<GalleryRequest> requests = new ArrayList<>();

    public synchronized void give(String videoId, ResponseEnvelope response) {
        answers.computeIfAbsent(videoId, id -> new ArrayDeque<>()).add(response);
    }

    public synchronized ListenableFuture fetch(GalleryRequest request) {
        requests.add(request);
        ResponseEnvelope answer = answers.getOrDefault(request.a, new ArrayDeque<>()).poll();
        TracedFuture future = new TracedFuture();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answer == null) {
                future.setException(new IllegalStateException("No thumbnails generated for " + request.a));
            } else {
                future.set(answer);
            }
        });
        return future;
    }
}
