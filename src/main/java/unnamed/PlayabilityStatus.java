package unnamed;

/**
 * Whether the player may play: blocked when what it was given can't be played here.
 */
public final class PlayabilityStatus {
    public boolean blocked;

    public boolean isBlocked() {
        return blocked;
    }
}
