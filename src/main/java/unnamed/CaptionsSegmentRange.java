package unnamed;

import java.time.Duration;

/** A snap of a dragged segment's edge: its track, the track snapped to, that anchor's colour and time, and how strong the snap is (null: full). */
public final class CaptionsSegmentRange {
    public final long trackId;
    public final Long snappedTrackId;
    public final Integer color;
    public final Duration time;
    public final Float strength;

    public CaptionsSegmentRange(long trackId, AnchorPoint anchor, Float strength) {
        this.trackId = trackId;
        this.snappedTrackId = anchor.trackId;
        this.color = anchor.color;
        this.time = anchor.time;
        this.strength = strength;
    }
}
