// Stand-in for an identity's offline store (of OfflineHelper), which is not here: its video table,
// there once opened.
package unnamed;

public final class OfflineStore {
    private final String ownerId;
    private VideoTable videos;

    public OfflineStore(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public synchronized void open() {
        if (videos == null) {
            videos = new VideoTable();
        }
    }

    /** Null until the store is opened. */
    public synchronized VideoTable getVideoTable() {
        return videos;
    }

    public VideoTable videoStore() {
        return getVideoTable();
    }
}
