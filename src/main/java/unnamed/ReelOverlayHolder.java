package unnamed;

/**
 * What shows over a reel's player: one renderer of several kinds, told by rendererCase (139970731 for
 * a ReelPlayerOverlayRenderer).
 */
public final class ReelOverlayHolder {
    public static final ReelOverlayHolder DEFAULT_INSTANCE = new ReelOverlayHolder();

    public int rendererCase;
    public Object renderer;
}
