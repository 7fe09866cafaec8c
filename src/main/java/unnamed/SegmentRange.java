package unnamed;

import java.time.Duration;

/**
 * The time range of the segment numbered index: from start to end, lasting duration.
 */
public final class SegmentRange {
    public final Long index;
    public final Duration start;
    public final Duration end;
    public final Duration duration;

    public SegmentRange(long index, Duration start, Duration end) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.duration = end.minus(start);
    }
}
