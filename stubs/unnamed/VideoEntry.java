// Stand-in for an edit of the offline store's video entry, which is not here: a removal, made on commit.
package unnamed;

public final class VideoEntry {
    private final VideoTable table;
    private final String videoId;
    private boolean remove;

    VideoEntry(VideoTable table, String videoId) {
        this.table = table;
        this.videoId = videoId;
    }

    public VideoEntry remove() {
        remove = true;
        return this;
    }

    public void commit() {
        if (remove) {
            synchronized (table) {
                table.videos.remove(videoId);
            }
        }
    }
}
