package unnamed;

/**
 * Holds a reel's decor renderer.
 */
public final class DecorRendererHolder {
    public static final DecorRendererHolder DEFAULT_INSTANCE = new DecorRendererHolder();

    public DecorRenderer renderer;
}
