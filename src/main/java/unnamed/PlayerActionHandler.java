package unnamed;

/**
 * Acts on a player.
 */
public final class PlayerActionHandler {
    public Player player;

    public interface Player {
        void stop();
    }
}
