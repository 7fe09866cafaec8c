// Stand-in for the offline store, the videos downloaded to the device: it holds the ids of the
// videos it is told were downloaded. A row of a downloaded video is taken by it once: it logs the
// row's offline impression itself; it also logs the clicks of such rows, and tells whether a video
// is downloaded.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class OfflineHelper {
    private final Set<String> downloaded = new HashSet<>();
    private final Set<String> handled = new HashSet<>();

    public void addDownload(String videoId) {
        downloaded.add(videoId);
    }

    /** True for a downloaded video whose row it did not take yet. */
    public boolean shouldHandle(PlaylistVideoRenderer video) {
        return downloaded.contains(video.videoId) && !handled.contains(video.videoId);
    }

    public void logImpression(InteractionLogger logger, PlaylistVideoRenderer video) {
        logger.log("offline impression", video.videoId);
    }

    public void markHandled(PlaylistVideoRenderer video) {
        handled.add(video.videoId);
    }

    public void logClick(InteractionLogger logger, PlaylistVideoRenderer video) {
        if (downloaded.contains(video.videoId)) {
            logger.log("offline click", video.videoId);
        }
    }

    /** Whether the video is downloaded, as a future (answered at once). */
    public com.google.common.util.concurrent.ListenableFuture observeDownload(String videoId) {
        return TracedFuture.completed(downloaded.contains(videoId));
    }

    /** The same, read from the stored entity of the video. */
    public com.google.common.util.concurrent.ListenableFuture observeEntity(String videoId) {
        return observeDownload(videoId);
    }

    // Each identity's store of videos.
    private final java.util.Map<String, OfflineStore> stores = new java.util.HashMap<>();

    /** The store of the identity's videos, made on first use. */
    public synchronized OfflineStore forIdentity(Identity identity) {
        return stores.computeIfAbsent(identity.getId(), OfflineStore::new);
    }
}
