package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * What the inline player loads: the video of the feed and its player response.
 */
public final class PlaybackUpdate {
    public final VideoItem videoItem;
    public final PlayerResponseModel response;

    public PlaybackUpdate(VideoItem videoItem, PlayerResponseModel response) {
        this.videoItem = videoItem;
        this.response = response;
    }
}
