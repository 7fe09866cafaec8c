package unnamed;

import java.time.Duration;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

/**
 * The part of the timeline in view while it is active: from the time scrolled to, as long as the
 * timeline's view is wide at the scale.
 */
public final class RangeTracker {
    public final TimeScale scale;
    private final TimelineHolder holder;
    private Duration start = Duration.ZERO;
    private boolean active;

    public RangeTracker(TimeScale scale, TimelineHolder holder) {
        this.scale = scale;
        this.holder = holder;
    }

    public void activate() {
        active = true;
    }

    public void deactivate() {
        active = false;
    }

    public void scrollTo(Duration time) {
        start = time;
    }

    /** The range in view, or null while inactive. */
    public ClosedRange currentRange() {
        if (!active) {
            return null;
        }
        int width = holder.timelineView == null ? 0 : holder.timelineView.getWidth();
        return RangesKt.rangeTo(start, start.plus(scale.toDuration(width)));
    }
}
