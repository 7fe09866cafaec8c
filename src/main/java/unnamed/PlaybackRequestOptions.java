package unnamed;

/**
 * The options of a playback request.
 */
public final class PlaybackRequestOptions {
    public static final PlaybackRequestOptions DEFAULT = new PlaybackRequestOptions();
}
