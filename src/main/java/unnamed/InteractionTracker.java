package unnamed;

/**
 * The playback position that the player's seek controls move.
 */
public class InteractionTracker {
    public long positionMillis;

    public void seekBy(long offsetMillis) {
        positionMillis += offsetMillis;
    }
}
