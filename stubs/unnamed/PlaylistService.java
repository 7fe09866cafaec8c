// Stand-in for the playlist service on the server, which is not here: it keeps the videos of each
// playlist and the videos that it is given to suggest for it. Suggestions are answered on the main
// thread; an added video joins the playlist and leaves its suggestions.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PlaylistService {
    private final Map<String, List<PlaylistVideo>> videos = new HashMap<>();
    private final Map<String, List<PlaylistVideo>> suggestions = new HashMap<>();

    public synchronized void putSuggestions(String playlistId, List<PlaylistVideo> suggested) {
        suggestions.put(playlistId, new ArrayList<>(suggested));
    }

    public ListenableFuture suggestionsFor(String playlistId) {
        List<PlaylistVideo> answer;
        synchronized (this) {
            answer = new ArrayList<>(suggestions.getOrDefault(playlistId, List.of()));
        }
        TracedFuture future = new TracedFuture();
        new Handler(Looper.getMainLooper()).post(() -> future.set(answer));
        return future;
    }

    public synchronized void addVideo(String playlistId, PlaylistVideo video) {
        videos.computeIfAbsent(playlistId, id -> new ArrayList<>()).add(video);
        suggestions.getOrDefault(playlistId, new ArrayList<>()).removeIf(suggested -> suggested.id.equals(video.id));
    }

    public synchronized List<PlaylistVideo> videosOf(String playlistId) {
        return new ArrayList<>(videos.getOrDefault(playlistId, List.of()));
    }
}
