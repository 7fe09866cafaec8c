package unnamed;

import java.util.Optional;

/** Finds parts of a project state. */
public final class ProjectLookups {
    private ProjectLookups() {
    }

    /** The first element shown over the segment. */
    public static Optional findAttachedElement(ViewModelSource state, long segmentId) {
        return state.elements.stream().filter(e -> ((ProjectElement) e).segmentId == segmentId).findFirst();
    }
}
