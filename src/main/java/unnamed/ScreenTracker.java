package unnamed;

/**
 * Logs a screen as shown when it starts and as hidden when it stops.
 */
public final class ScreenTracker {
    private final InteractionLogger logger;
    private final VisualElement page;

    public ScreenTracker(InteractionLogger logger, int pageId) {
        this.logger = logger;
        this.page = LoggingTokens.create(pageId);
    }

    public void onStarted() {
        logger.logScreen(page, null, null);
    }

    public void onStopped() {
        logger.logHidden(page);
    }
}
