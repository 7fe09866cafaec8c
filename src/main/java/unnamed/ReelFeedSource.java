package unnamed;

/**
 * The short-video feed: its state, on each change.
 */
public interface ReelFeedSource {
    EventStream observe();
}
