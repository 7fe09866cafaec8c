package unnamed;

/**
 * A command that an ad's call-to-action runs a while (delay) after the video starts playing, or when
 * it ends.
 */
public final class TimedCommandConfig {
    public static final TimedCommandConfig DEFAULT_INSTANCE = new TimedCommandConfig();
    public InnertubeCommand command;
    public DurationProto delay;
}
