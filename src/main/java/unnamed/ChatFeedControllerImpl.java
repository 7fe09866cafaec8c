package unnamed;

/**
 * The controller of the immersive live chat's feed; it only takes what it is given.
 */
public final class ChatFeedControllerImpl implements ChatFeedController {
    public ChatFeedControllerImpl(TimeSource timeSource, TimeTracker timeTracker, FeedActionHandler actionHandler,
            InteractionLogger logger, TimeFormat timeFormat, FeedDependencies dependencies, LazyProvider primaryFeed,
            LazyProvider secondaryFeed, FeedStyle style) {
    }
}
