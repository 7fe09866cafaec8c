package unnamed;

/**
 * Where the inline video stands: the position, how far it is buffered, its live edge (0 when not
 * live) and how far it can be sought, in milliseconds.
 */
public final class ProgressSnapshot {
    public final long currentMs;
    public final long cachedMs;
    public final long liveEdgeMs;
    public final long seekableMs;

    public ProgressSnapshot(long currentMs, long cachedMs, long liveEdgeMs, long seekableMs) {
        this.currentMs = currentMs;
        this.cachedMs = cachedMs;
        this.liveEdgeMs = liveEdgeMs;
        this.seekableMs = seekableMs;
    }
}
