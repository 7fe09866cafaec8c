package unnamed;

/**
 * A reel of the short-video feed, as the server sends it: what shows over its player (overlay) and
 * the command that carries its decor.
 */
public final class ReelItem {
    public ReelOverlayHolder overlay;
    public DecorCommand decorCommand;
}
