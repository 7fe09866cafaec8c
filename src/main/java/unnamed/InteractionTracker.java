package unnamed;

/**
 * Stand-in for the player, which is not here: the playback position that its seek controls move.
 */
public class InteractionTracker {
    public long positionMillis;

    public void seekBy(long offsetMillis) {
        positionMillis += offsetMillis;
    }
}
