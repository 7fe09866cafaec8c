package unnamed;

import java.time.Duration;

import kotlin.ranges.ClosedRange;

/**
 * How the timeline is viewed: the time range its tracks lay out, its model (whose viewport has the
 * scale), the segment whose ends carry the trim markers, its mode, whether a segment is selected,
 * and the project's length.
 */
public final class TimelineViewState {
    public final ClosedRange visibleRange;
    public final TimelineModel composition;
    public final Long startMarkerId;
    public final Long endMarkerId;
    public final TimelineMode mode;
    public final boolean selected;
    public final Duration duration;

    public TimelineViewState(ClosedRange visibleRange, TimelineModel composition, Long markerId, TimelineMode mode, Duration duration) {
        this.visibleRange = visibleRange;
        this.composition = composition;
        this.startMarkerId = markerId;
        this.endMarkerId = markerId;
        this.mode = mode;
        this.selected = markerId != null;
        this.duration = duration;
    }
}
