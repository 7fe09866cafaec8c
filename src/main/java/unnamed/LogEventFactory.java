/*
 * Gives each caller a new LogEventBuilder, so builders never share fields.
 */
package unnamed;

/**
 * Starts log events.
 */
public final class LogEventFactory {
    private LogEventFactory() {
    }

    public static LogEventBuilder create() {
        return new LogEventBuilder();
    }
}
