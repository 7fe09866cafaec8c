package unnamed;

import java.time.Duration;
import java.util.List;

/** What the timeline shows at one time: the project's tracks and segments, the selection, the playhead and the view. */
public final class TimelineState {
    public final List tracks;
    public final List segments;
    public final TimelineSegment selectedSegment;
    public final Long selectedSegmentId;
    public final Duration playhead;
    public final TimelineViewState viewState;

    public TimelineState(List tracks, List segments, TimelineSegment selectedSegment, Duration playhead, TimelineViewState viewState) {
        this.tracks = tracks;
        this.segments = segments;
        this.selectedSegment = selectedSegment;
        this.selectedSegmentId = selectedSegment == null ? null : selectedSegment.id;
        this.playhead = playhead;
        this.viewState = viewState;
    }
}
