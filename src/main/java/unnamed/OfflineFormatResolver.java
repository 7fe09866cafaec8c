package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/** Finds the download qualities of a video: the player response service and the quality policy. */
public final class OfflineFormatResolver {
    public final Object playerFetcher;
    public final Object qualityPolicy;

    public OfflineFormatResolver(PlayerFetcher playerFetcher, QualityPolicy qualityPolicy) {
        this.playerFetcher = playerFetcher;
        this.qualityPolicy = qualityPolicy;
    }

    /** Why the response's video can't be downloaded. */
    public static ErrorReason getErrorReason(PlayerResponseModel model) {
        return PlayerFetcher.isPlayable(model) ? ErrorReason.NO_STREAMING_DATA : ErrorReason.NOT_PLAYABLE;
    }
}
