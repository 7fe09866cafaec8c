package unnamed;

/**
 * What the controls overlay does by default.
 */
public final class OverlayDefaults {
    private OverlayDefaults() {
    }

    /** A new video starts with its times cleared. */
    public static void onVideoChanged(PlayerOverlayPlaybackControls controls) {
        controls.resetPlaybackTimes();
    }

    /** In the background, the controls go. */
    public static void onEnteredBackground(PlayerOverlayPlaybackControls controls) {
        controls.setBackgroundPlayback(true);
        controls.hideControls();
    }

    public static boolean tracksTapPoints(AdSettings settings) {
        return ConfigUtils.playerConfig(settings).trackTapPoints;
    }

    public static boolean excludesPadding(AdSettings settings) {
        return ConfigUtils.playerConfig(settings).excludeTapPadding;
    }
}
