package unnamed;

/**
 * Plays the video edited from a caption's time, on the app's player.
 */
public final class CaptionsPlaybackController {
    private final InteractionTracker player;

    public CaptionsPlaybackController(InteractionTracker player) {
        this.player = player;
    }

    public void seekTo(long timeMs) {
        player.seekTo(timeMs);
    }
}
