/*
 * Answers questions about a project state: the four kind checks look a segment up by its id and
 * compare its body type, and the transitions check reads the state's flag.
 */
package unnamed;

/** What kind a segment of a project state is, and whether the state has transitions. */
public final class ProjectQueries {
    private ProjectQueries() {
    }

    public static boolean hasTransitions(ViewModelSource state) {
        return state.transitions;
    }

    public static boolean isVideo(ViewModelSource state, long segmentId) {
        return is(state, segmentId, SegmentBodyType.VIDEO);
    }

    public static boolean isText(ViewModelSource state, long segmentId) {
        return is(state, segmentId, SegmentBodyType.TEXT);
    }

    public static boolean isMusic(ViewModelSource state, long segmentId) {
        return is(state, segmentId, SegmentBodyType.MUSIC);
    }

    public static boolean isVoiceover(ViewModelSource state, long segmentId) {
        return is(state, segmentId, SegmentBodyType.VOICEOVER);
    }

    /**
     * An id with no segment in the state gives false instead of failing, so each kind check is
     * false for an unknown id.
     */
    private static boolean is(ViewModelSource state, long segmentId, SegmentBodyType type) {
        TimelineSegment segment = state.segment(segmentId);
        return segment != null && segment.bodyType == type;
    }
}
