package unnamed;

/**
 * Reads a feed item model's inline video.
 */
public final class InlineVideoDataUtil {
    private InlineVideoDataUtil() {}

    /** The model's inline video; null when the model is none. */
    public static InlineVideoData fromModel(Object model) {
        return model instanceof InlineVideoData ? (InlineVideoData) model : null;
    }

    public static boolean isFullBleed(InlineVideoData videoData) {
        return videoData.fullBleed;
    }
}
