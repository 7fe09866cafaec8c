package unnamed;

/**
 * Holds a player's state and its playback status.
 */
public final class PlayerStateHolder {
    public final PlayerState playerState = new PlayerState();
    public final PlaybackStatus status = new PlaybackStatus();

    public PlayerState getPlayerState() {
        return playerState;
    }

    public PlaybackStatus getStatus() {
        return status;
    }
}
