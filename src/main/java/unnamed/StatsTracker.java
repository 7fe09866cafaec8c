package unnamed;

/**
 * Tracks the stats of a playback through its stats client.
 */
public final class StatsTracker {
    public final StatsClient client = new StatsClient();
}
