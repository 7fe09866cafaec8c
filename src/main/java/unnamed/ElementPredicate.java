package unnamed;

import java.util.function.Predicate;

/** Elements over a segment: case 8 over the TimelineSegment given, case 7 over the segment of the id given. */
public final class ElementPredicate implements Predicate {
    private final Object key;
    private final int index;

    public ElementPredicate(Object key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public boolean test(Object element) {
        long segmentId = ((ProjectElement) element).segmentId;
        switch (index) {
            case 7:
                return segmentId == (Long) key;
            case 8:
                return segmentId == ((TimelineSegment) key).id;
            default:
                throw new IllegalStateException("No case " + index);
        }
    }
}
