package unnamed;

/**
 * Reads player responses.
 */
public final class PlayerResponseUtil {
    private PlayerResponseUtil() {
    }

    /** Null when the response has no playback data or its data no background info. */
    public static BackgroundPlaybackInfo getBackgroundPlaybackInfo(PlayerResponseData data) {
        return data == null ? null : data.backgroundPlayback;
    }
}
