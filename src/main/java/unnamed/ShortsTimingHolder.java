package unnamed;

/**
 * The timing of a short: its shortest length.
 */
public abstract class ShortsTimingHolder {
    public DurationProto minimumDuration;
}
