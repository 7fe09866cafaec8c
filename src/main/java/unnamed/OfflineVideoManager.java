package unnamed;

/** Manages the videos of the current offline store; tells its subscribers the id of each changed video. */
public final class OfflineVideoManager {
    public final StoreProvider storeProvider;
    public final EventSubject videoChanges = new EventSubject();

    public OfflineVideoManager(StoreProvider storeProvider) {
        this.storeProvider = storeProvider;
    }

    public void notifyVideoChanged(String videoId) {
        videoChanges.publish(videoId);
    }
}
