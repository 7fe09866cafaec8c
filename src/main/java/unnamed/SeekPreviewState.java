package unnamed;

/**
 * A seek preview: whether one is in progress, and the range it shows.
 */
public final class SeekPreviewState {
    public final boolean active;
    public final long startMs;
    public final long endMs;
    public final long positionMs;
    public final long durationMs;

    public SeekPreviewState(boolean active, long startMs, long endMs, long positionMs, long durationMs) {
        this.active = active;
        this.startMs = startMs;
        this.endMs = endMs;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }
}
