package unnamed;

/**
 * Data that a screen's page is logged with; the co-stream end screen has none.
 */
public final class LoggingExtras {
}
