package unnamed;

/**
 * Collects the parts of a LogEvent. Every event is reported unless a sample rate below 1 is set.
 */
public final class LogEventBuilder {
    public int groupId;
    public int eventId;
    private LogLevel level;
    private String message;
    private Throwable cause;
    private double sampleRate = 1.0D;

    public final void setLevel(LogLevel level) {
        this.level = level;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setCause(Throwable cause) {
        this.cause = cause;
    }

    public final void setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
    }

    public final LogEvent build() {
        return new LogEvent(level, groupId, eventId, message, cause, sampleRate);
    }
}
