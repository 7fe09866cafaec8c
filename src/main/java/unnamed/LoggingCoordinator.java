package unnamed;

/** Logs what a screen shows to the app's interaction logger. */
public final class LoggingCoordinator {
    private final InteractionLogger logger;

    public LoggingCoordinator(InteractionLogger logger) {
        this.logger = logger;
    }

    public VisibilityEvent logVisibility(VisualElement element) {
        return new VisibilityEvent(logger, element);
    }

    /** The element of the id under the parent's, which the parent's command carries. */
    public static InnertubeCommand childElement(InteractionLogger logger, InnertubeCommand parent, int id) {
        logger.logAttached(LoggingTokens.create(id));
        return parent;
    }
}
