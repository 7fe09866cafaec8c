package unnamed;

/**
 * Holds a player's state and its playback status.
 */
public final class PlayerStateHolder {
    public final PlayerState playerState = new PlayerState();
    public final PlayabilityStatus status = new PlayabilityStatus();

    public PlayerState getPlayerState() {
        return playerState;
    }

    public PlayabilityStatus getStatus() {
        return status;
    }
}
