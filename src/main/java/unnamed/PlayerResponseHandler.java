package unnamed;

/**
 * Told of each player response that a playback gets.
 */
public interface PlayerResponseHandler {
    void onPlayerResponse(PlaybackUpdate update);
}
