package unnamed;

/** A segment was split; its right part (segmentId) is selected. */
public final class SplitSegmentEvent extends EditorEvent {
    public final long segmentId;

    public SplitSegmentEvent(long segmentId) {
        this.segmentId = segmentId;
    }
}
