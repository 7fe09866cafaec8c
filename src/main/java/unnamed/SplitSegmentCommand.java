package unnamed;

import android.content.Context;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Splits a segment at a time of the timeline: the left part keeps its id, the right one takes
 * newId; the element shown over it is copied onto the right part under the element id given.
 */
public final class SplitSegmentCommand implements ProjectCommand {
    private final long segmentId;
    private final Duration at;
    private final long newId;
    private final Optional newElementId;

    public SplitSegmentCommand(long segmentId, Duration at, long newId, Optional newElementId, Context context) {
        this.segmentId = segmentId;
        this.at = at;
        this.newId = newId;
        this.newElementId = newElementId;
    }

    @Override
    public ViewModelSource applyTo(ViewModelSource state) {
        TimelineSegment segment = state.segment(segmentId);
        Duration left = at.minus(segment.start);
        List elements = new ArrayList(state.elements);
        ProjectLookups.findAttachedElement(state, segmentId).ifPresent(e -> newElementId.ifPresent(id -> {
            ProjectElement element = (ProjectElement) e;
            elements.add(new ProjectElement((Long) id, newId, element.sticker, element.text));
        }));
        return state.replace(segmentId, List.of(segment.withSpan(segmentId, segment.start, left),
                segment.withSpan(newId, at, segment.duration.minus(left))), elements);
    }
}
