package unnamed;

/**
 * Data that a screen's page is logged with (the media grid's ClientLogData); the co-stream end
 * screen has none.
 */
public interface LoggingExtras {
}
