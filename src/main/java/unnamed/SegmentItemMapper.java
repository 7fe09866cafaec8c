/*
 * Turns each segment of a track into its item by handing the presenter the segment, both trim
 * markers, the view state and the segment's place among the track's segments.
 */
package unnamed;

import java.util.function.Function;

/** Makes a track's items (case 3: a segment's item, placed among its track's segments). */
public final class SegmentItemMapper implements Function {
    private final TimelineTrackPresenter presenter;
    private final Long startMarker;
    private final Long endMarker;
    private final TimelineViewState viewState;
    private final Track track;

    public SegmentItemMapper(TimelineTrackPresenter presenter, Long startMarker, Long endMarker, TimelineViewState viewState, Track track, int index) {
        if (index != 3) {
            throw new IllegalStateException("No case " + index);
        }
        this.presenter = presenter;
        this.startMarker = startMarker;
        this.endMarker = endMarker;
        this.viewState = viewState;
        this.track = track;
    }

    @Override
    public Object apply(Object segment) {
        // The place comes from indexOf, so a segment third of five gives index 2 and count 5;
        // equal segments all get the first one's index.
        return presenter.createSegmentItem((TimelineSegment) segment, startMarker, endMarker, viewState,
                track.segments.indexOf(segment), track.segments.size());
    }
}
