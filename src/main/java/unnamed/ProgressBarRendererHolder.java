package unnamed;

/**
 * Holds a reel's progress bar renderer.
 */
public final class ProgressBarRendererHolder {
    public static final ProgressBarRendererHolder DEFAULT_INSTANCE = new ProgressBarRendererHolder();

    public ProgressBarRenderer renderer;
}
