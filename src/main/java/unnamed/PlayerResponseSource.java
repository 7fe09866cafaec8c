package unnamed;

/**
 * The player's response and state, held for the presenter.
 */
public final class PlayerResponseSource {
    public final PlayerStateHolder playerStateHolder;

    public PlayerResponseSource(PlayerStateHolder playerStateHolder) {
        this.playerStateHolder = playerStateHolder;
    }
}
