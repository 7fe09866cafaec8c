package unnamed;

import java.time.Duration;
import java.util.Set;

/**
 * A segment of the editor's project: the track it lies on, when it plays (start, end, duration),
 * how long its source is (totalDuration), its kind (bodyType), what may be done with it (traits of
 * SegmentTrait) and what its track draws (body).
 */
public final class TimelineSegment {
    public final long id;
    public final long trackId;
    public final SegmentBodyType bodyType;
    public final Duration start;
    public final Duration duration;
    public final Duration end;
    public final Duration totalDuration;
    public final Set traits;
    public final SegmentBody body;

    public TimelineSegment(long id, long trackId, SegmentBodyType bodyType, Duration start, Duration duration, Duration totalDuration, Set traits, SegmentBody body) {
        this.id = id;
        this.trackId = trackId;
        this.bodyType = bodyType;
        this.start = start;
        this.duration = duration;
        this.end = start.plus(duration);
        this.totalDuration = totalDuration;
        this.traits = traits;
        this.body = body;
    }

    /** A segment off any track, as the trim view shows one; end is start plus duration. */
    public static TimelineSegment create(long id, SegmentBodyType bodyType, Duration totalDuration, Duration duration, Duration start, Duration end, Set traits, SegmentBody body) {
        return new TimelineSegment(id, 0L, bodyType, start, duration, totalDuration, traits, body);
    }

    public TimeSpan timeRange() {
        return new TimeSpan(id, start, duration, null);
    }

    /** This segment over another span of time, on the same track. */
    public TimelineSegment withSpan(long newId, Duration newStart, Duration newDuration) {
        return new TimelineSegment(newId, trackId, bodyType, newStart, newDuration, totalDuration, traits, body);
    }
}
