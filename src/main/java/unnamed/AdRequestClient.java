package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Requests the player response of an ad.
 */
public interface AdRequestClient {
    ListenableFuture request(PlaybackStartDescriptor descriptor, String adId);
}
