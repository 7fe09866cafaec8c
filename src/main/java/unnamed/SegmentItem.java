package unnamed;

import android.view.View;

import java.time.Duration;

/** A segment as a track shows it: whether it has the trim markers, what a tap does, the view state's selection, mode and length, and its description. */
public final class SegmentItem {
    public final TimelineSegment segment;
    public final boolean startMarker;
    public final boolean endMarker;
    public final View.OnClickListener clickListener;
    public final boolean selected;
    public final TimelineMode mode;
    public final Duration duration;
    public final String contentDescription;

    public SegmentItem(TimelineSegment segment, boolean startMarker, boolean endMarker, View.OnClickListener clickListener, boolean selected, TimelineMode mode, Duration duration, String contentDescription) {
        this.segment = segment;
        this.startMarker = startMarker;
        this.endMarker = endMarker;
        this.clickListener = clickListener;
        this.selected = selected;
        this.mode = mode;
        this.duration = duration;
        this.contentDescription = contentDescription;
    }
}
