package unnamed;

/**
 * A screen that gives the logger of its visual elements.
 */
public interface VisualElementLoggerHost {
    InteractionLogger getVisualElementLogger();
}
