package unnamed;

import java.util.function.Predicate;

/** Segments of an id (case 7: the segment whose id is the marker's; none without one). */
public final class SegmentIdFilter implements Predicate {
    private final Long id;

    public SegmentIdFilter(Long id, int index) {
        if (index != 7) {
            throw new IllegalStateException("No case " + index);
        }
        this.id = id;
    }

    @Override
    public boolean test(Object segment) {
        return id != null && ((TimelineSegment) segment).id == id;
    }
}
