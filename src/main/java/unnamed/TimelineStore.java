package unnamed;

/**
 * The store of a Shorts project's timeline.
 */
public final class TimelineStore {
}
