// Stand-in for the offline store's video table, which is not here: the videos by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class VideoTable {
    final Map<String, OfflineVideo> videos = new HashMap<>();

    public synchronized void putVideo(OfflineVideo video) {
        videos.put(video.videoId, video);
    }

    /** Null when the table has no such video. */
    public synchronized OfflineVideo getVideo(String videoId) {
        return videos.get(videoId);
    }

    public synchronized void setTimestamp(String videoId, long timestamp) {
        videos.get(videoId).timestamp = timestamp;
    }

    /** An edit of the video's entry, applied on commit. */
    public VideoEntry entry(String videoId) {
        return new VideoEntry(this, videoId);
    }
}
