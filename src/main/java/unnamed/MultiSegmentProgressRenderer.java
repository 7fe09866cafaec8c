package unnamed;

/**
 * The multi-segment progress bar; it carries nothing the bar reads.
 */
public final class MultiSegmentProgressRenderer {
    public static final MultiSegmentProgressRenderer DEFAULT_INSTANCE = new MultiSegmentProgressRenderer();
}
