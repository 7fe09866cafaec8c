package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * One state of the editor's project: its segments, its elements and whether its video segments
 * are joined by transitions. A change makes a new state.
 */
public final class ViewModelSource implements CompositionState {
    public final List segments;
    public final List elements;
    public final boolean transitions;

    public ViewModelSource(List segments, List elements, boolean transitions) {
        this.segments = List.copyOf(segments);
        this.elements = List.copyOf(elements);
        this.transitions = transitions;
    }

    /** The composition handed to the renderer: the ids of the tracks that hold segments, and its length (the last end). */
    @Override
    public CompositionProto toProto() {
        long end = segments.stream().mapToLong(s -> ((TimelineSegment) s).end.toMillis()).max().orElse(0);
        return new CompositionProto((List) segments.stream().map(s -> ((TimelineSegment) s).trackId).distinct().collect(Collectors.toList()),
                DurationConverter.fromMillis(end));
    }

    public TimelineSegment segment(long id) {
        for (Object s : segments) {
            if (((TimelineSegment) s).id == id) {
                return (TimelineSegment) s;
            }
        }
        return null;
    }

    /** This state with the segment of the given id replaced by the ones given (none removes it). */
    public ViewModelSource replace(long id, List replacements, List newElements) {
        List out = new ArrayList();
        for (Object s : segments) {
            if (((TimelineSegment) s).id == id) {
                out.addAll(replacements);
            } else {
                out.add(s);
            }
        }
        return new ViewModelSource(out, newElements, transitions);
    }
}
