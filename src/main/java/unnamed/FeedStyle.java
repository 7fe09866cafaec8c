package unnamed;

/**
 * The look of a chat feed.
 */
public enum FeedStyle {
    IMMERSIVE
}
