package unnamed;

/**
 * The schedule of a stream: when it goes live.
 */
public final class ScheduleSettings {
}
