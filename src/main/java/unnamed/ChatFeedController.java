package unnamed;

/**
 * The controller of a live chat's feed.
 */
public interface ChatFeedController {
}
