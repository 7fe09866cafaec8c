package unnamed;

/**
 * A video of the player: for the inline player, a video of the feed, with its length and how it is
 * laid out and sounds inline (either may be null).
 */
public final class VideoItem {
    public final long durationMillis;
    public final InlineLayoutConfig layoutConfig;
    public final InlineAudioConfig audioConfig;

    public VideoItem(long durationMillis, InlineLayoutConfig layoutConfig, InlineAudioConfig audioConfig) {
        this.durationMillis = durationMillis;
        this.layoutConfig = layoutConfig;
        this.audioConfig = audioConfig;
    }
}
