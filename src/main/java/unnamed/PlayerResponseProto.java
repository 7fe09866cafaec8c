package unnamed;

/**
 * What the server sends in a video's player response, as far as the inline player reads it.
 */
public final class PlayerResponseProto {
    public final PlaybackData playbackData = new PlaybackData();
    public boolean seekControls;
    public boolean hideOverlay;
    public TrackingInfo trackingInfo;
    public MarkersPayload markers;
    public String primaryText;
    public String secondaryText;
    public ScrubbingConfig scrubbingConfig = new ScrubbingConfig(ScrubbingStyle.INLINE_SCRUBBING_UI_STYLE_DEFAULT);
    public String endscreenText;

    /** How the video plays: its captions' config (null for the default). */
    public static final class PlaybackData {
        public CaptionConfig captionConfig;
    }

    /** How the inline time bar shows while scrubbing. */
    public static final class ScrubbingConfig {
        public final ScrubbingStyle style;

        public ScrubbingConfig(ScrubbingStyle style) {
            this.style = style;
        }
    }
}
