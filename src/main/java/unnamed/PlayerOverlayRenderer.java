package unnamed;

/**
 * What a player response shows over the player: its content.
 */
public final class PlayerOverlayRenderer {
    public static final PlayerOverlayRenderer DEFAULT_INSTANCE = new PlayerOverlayRenderer();

    public OverlayContent content;
}
