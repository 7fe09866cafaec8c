// Stand-in for the comment service (the server that keeps the comments of videos), which is not
// here: it keeps each comment posted to it under its video, and answers the post on the main
// thread with the comment as it keeps it.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CommentService {
    private final Map<String, List<String>> comments = new HashMap<>();

    public ListenableFuture post(String videoId, String text) {
        synchronized (this) {
            comments.computeIfAbsent(videoId, id -> new ArrayList<>()).add(text);
        }
        TracedFuture answer = new TracedFuture();
        new Handler(Looper.getMainLooper()).post(() -> answer.set(text));
        return answer;
    }

    public synchronized List<String> commentsOf(String videoId) {
        return new ArrayList<>(comments.getOrDefault(videoId, new ArrayList<>()));
    }
}
