package unnamed;

/**
 * Given to the immersive live chat's feed controller, which only takes it.
 */
public final class FeedActionHandler {
}
