/*
 * Hands each ad load to the request client kept at construction; load passes the descriptor and ad
 * id to that client and returns its future of the player response.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Loads the player responses of ads through its client.
 */
public final class AdLoader {
    private final AdRequestClient client;

    public AdLoader(AdRequestClient client, AdTiming timing, AdScheduler scheduler, Executor primaryExecutor,
            Executor secondaryExecutor, List sources, AdLoaderConfig config) {
        this.client = client;
    }

    public ListenableFuture load(PlaybackStartDescriptor descriptor, String adId, int index, Object cpn, Object context,
            boolean prefetch, PlaybackRequestOptions options) {
        // The client's future is returned as is, so its success or failure reaches the caller
        // unchanged.
        return client.request(descriptor, adId);
    }
}
