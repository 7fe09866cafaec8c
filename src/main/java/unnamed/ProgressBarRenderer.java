package unnamed;

/**
 * A reel's progress bar: whether it sits at the bottom edge.
 */
public final class ProgressBarRenderer {
    public static final ProgressBarRenderer DEFAULT_INSTANCE = new ProgressBarRenderer();

    public boolean bottomAligned;
}
