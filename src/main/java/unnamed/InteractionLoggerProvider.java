package unnamed;

/**
 * Gives the interaction logger.
 */
public interface InteractionLoggerProvider {
    InteractionLogger getLogger();
}
