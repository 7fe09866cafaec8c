package unnamed;

/**
 * One event for the Logger: its level, group and event numbers, message, cause, and the share of
 * such events that is reported.
 */
public final class LogEvent {
    public final LogLevel level;
    public final int groupId;
    public final int eventId;
    public final String message;
    public final Throwable cause;
    public final double sampleRate;

    LogEvent(LogLevel level, int groupId, int eventId, String message, Throwable cause, double sampleRate) {
        this.level = level;
        this.groupId = groupId;
        this.eventId = eventId;
        this.message = message;
        this.cause = cause;
        this.sampleRate = sampleRate;
    }
}
