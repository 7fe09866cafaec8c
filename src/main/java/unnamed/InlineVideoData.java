package unnamed;

/**
 * The inline video of a feed item: the item's renderer, the video's id, title, thumbnail URL and
 * length, whether it shows full-bleed, and its overlay's text (an ad's; null when it has none).
 */
public final class InlineVideoData {
    public static final InlineVideoData EMPTY = new InlineVideoData(null, "", "", null, 0, false, null);

    public final Object renderer;
    public final String videoId;
    public final String title;
    public final String thumbnailUrl;
    public final long durationMillis;
    public final boolean fullBleed;
    public final String overlay;

    public InlineVideoData(Object renderer, String videoId, String title, String thumbnailUrl, long durationMillis,
            boolean fullBleed, String overlay) {
        this.renderer = renderer;
        this.videoId = videoId;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.durationMillis = durationMillis;
        this.fullBleed = fullBleed;
        this.overlay = overlay;
    }
}
