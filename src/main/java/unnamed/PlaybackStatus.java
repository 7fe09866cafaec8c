package unnamed;

/**
 * Where the player's playback stands.
 */
public enum PlaybackStatus {
    NEW, PLAYING, PAUSED, ENDED, RECOVERABLE_ERROR, UNRECOVERABLE_ERROR
}
