package unnamed;

/**
 * What a reel's overlay keeps for its page: the decor to show.
 */
public final class OverlayState {
    public DecorRenderer decorRenderer;
}
