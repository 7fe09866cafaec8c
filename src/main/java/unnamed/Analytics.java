package unnamed;

/**
 * Logs the steps that the go-live flow reaches.
 */
public final class Analytics {
    private final InteractionLogger logger;

    public Analytics(InteractionLogger logger) {
        this.logger = logger;
    }

    public static void logStep(Analytics analytics, int step) {
        analytics.logger.log("live creation step", step);
    }
}
