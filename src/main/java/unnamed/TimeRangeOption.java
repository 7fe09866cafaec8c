package unnamed;

/**
 * A time range option: the command that choosing it runs.
 */
public final class TimeRangeOption {
    public static final TimeRangeOption DEFAULT_INSTANCE = new TimeRangeOption(null);
    public final InnertubeCommand command;

    public TimeRangeOption(InnertubeCommand command) {
        this.command = command;
    }
}
