package unnamed;

/**
 * The playback data of a player response: its overlay and its background playback info.
 */
public final class PlayerResponseData {
    public PlayerOverlayRenderer playerOverlay;
    public BackgroundPlaybackInfo backgroundPlayback;
}
