package unnamed;

/**
 * The logger that an element view logs its taps with.
 */
public final class LoggingWrapper {
    public final InteractionLogger logger;

    public LoggingWrapper(InteractionLogger logger) {
        this.logger = logger;
    }
}
