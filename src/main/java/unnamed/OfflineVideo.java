package unnamed;

/** A video in the offline store: its id and the time it was last watched (0 for none). */
public final class OfflineVideo {
    public final String videoId;
    public long timestamp;

    public OfflineVideo(String videoId, long timestamp) {
        this.videoId = videoId;
        this.timestamp = timestamp;
    }
}
