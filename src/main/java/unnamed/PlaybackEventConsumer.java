package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.function.Consumer;

/**
 * Hears the player's events for the background-failure handler, picked by index: 12 takes the
 * response of the video loaded (a new video drops the message pending for the one before), 13
 * handles a failed attempt to play in the background with its playback info.
 */
public final class PlaybackEventConsumer implements Consumer<Object> {
    private final Object target;
    private final int index;

    public PlaybackEventConsumer(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object event) {
        PlaybackFailureHandler handler = (PlaybackFailureHandler) target;
        switch (index) {
            case 12:
                if (event != handler.playerResponse) {
                    handler.resetState();
                    handler.playerResponse = (PlayerResponseModel) event;
                }
                break;
            case 13:
                handler.handlePlayerResponse((BackgroundPlaybackInfo) event);
                break;
            default:
                throw new IllegalStateException("No playback event consumer " + index);
        }
    }
}
