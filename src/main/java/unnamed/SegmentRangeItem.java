package unnamed;

/**
 * A row of the segment list: its segment's time range.
 */
public final class SegmentRangeItem {
    public final SegmentRange segment;

    public SegmentRangeItem(SegmentRange segment) {
        this.segment = segment;
    }
}
