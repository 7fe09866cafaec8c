/*
 * Models an immutable time span with an id, a start, a non-negative duration and optional source
 * offsets; the end and a Kotlin closed range are derived once at construction. The edits withEnd,
 * moveBy and clipTo never mutate. They build a new span through copyWith, which always carries the
 * source duration over and reruns the constructor's duration check. contains and overlaps compare
 * the derived ends, while equality and hashing use the id, start, duration and both source fields.
 */
package unnamed;

import java.time.Duration;

import java.util.Objects;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public final class TimeSpan {

    public final long spanId;
    public final Duration start;
    public final Duration duration;
    public final Duration sourceStart;
    public final Duration end;
    public final ClosedRange range;
    public final Duration sourceDuration;

    /**
     * The four-argument form leaves sourceDuration null.
     */
    public TimeSpan(long spanId, Duration start, Duration duration, Duration value) {
        this(spanId, start, duration, value, null);
    }

    /**
     * A negative duration throws IllegalStateException, but a zero duration is allowed; a null
     * start or duration throws NullPointerException when dereferenced, and start plus duration
     * throws ArithmeticException if it overflows Duration.
     */
    public TimeSpan(long spanId, Duration start, Duration duration, Duration value, Duration sourceDuration) {
        this.spanId = spanId;
        this.start = start;
        this.duration = duration;

        this.sourceStart = value;
        this.sourceDuration = sourceDuration;

        if (duration.isNegative()) {
            Objects.toString(duration);
            StringBuilder sb = new StringBuilder("Duration must be non-negative. Got ");
            sb.append(duration);
            String message = sb.toString();
            throw new IllegalStateException(message);
        }

        // The end and range are fixed here, so a span starting at 2s with duration 3s gets end 5s
        // and range 2s..5s.
        Duration end = start.plus(duration);
        end.getClass();
        this.end = end;
        this.range = RangesKt.rangeTo(this.start, end);
    }

    /**
     * Inclusive at both ends: [2s, 7s] contains [3s, 5s] and contains itself, but not [1s, 5s].
     */
    public final boolean contains(TimeSpan other) {
        Duration currentStart = this.start;
        other.getClass();
        Duration otherStart = other.start;
        if (currentStart.compareTo(otherStart) <= 0 && this.end.compareTo(other.end) >= 0) {
            return true;
        }
        return false;
    }

    /**
     * Keeps the start and rebuilds the span with duration endTime minus start; start 2s and end 5s
     * give 3s, and an end equal to the start gives a zero-length span.
     */
    public final TimeSpan withEnd(Duration endTime) {
        Duration currentStart = this.start;
        int comparison = endTime.compareTo(currentStart);
        if (comparison < 0) {
            throw new IllegalStateException("End time must be after start time.");
        } else {
            Duration newDuration = endTime.minus(currentStart);
            newDuration.getClass();
            // Mask 0x1b takes spanId, start and sourceStart from this span and the duration from
            // the argument.
            return copyWith(this, 0L, null, newDuration, null, 0x1b);
        }
    }

    /**
     * Shifts the start by the distance, which may be negative, and keeps the duration, so the end
     * moves by the same amount; mask 0x1d takes every field except start from this span.
     */
    public final TimeSpan moveBy(Duration distance) {
        distance.getClass();
        Duration newStart = this.start.plus(distance);
        newStart.getClass();
        return copyWith(this, 0L, newStart, null, null, 0x1d);
    }

    /**
     * Both comparisons are strict, so spans that only touch, such as [0s, 2s] and [2s, 4s], do not
     * overlap.
     */
    public final boolean overlaps(TimeSpan other) {
        other.getClass();
        return this.start.compareTo(other.end) < 0 &&
               this.end.compareTo(other.start) > 0;
    }

    /**
     * True only when sourceStart is set and sourceDuration is not.
     */
    public final boolean isTrimmed() {
        return (this.sourceStart != null) && (this.sourceDuration == null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeSpan)) {
            return false;
        }

        TimeSpan t = (TimeSpan) other;
        if (this.spanId != t.spanId) {
            return false;
        }

        if (!Equality.areEqual(this.start, t.start)) {
            return false;
        }

        if (!Equality.areEqual(this.duration, t.duration)) {
            return false;
        }

        if (!Equality.areEqual(this.sourceStart, t.sourceStart)) {
            return false;
        }

        if (!Equality.areEqual(this.sourceDuration, t.sourceDuration)) {
            return false;
        }

        return true;
    }

    /**
     * First caps the duration at the range length, then moves a span that starts before the range
     * to the range start, or moves a span that ends after the range so it ends at the range end.
     * Example: start 2s and duration 5s with range 0s..4s caps the duration at 4s, and because the
     * end 7s exceeds 4s the result starts at 0s. A span already inside the range is returned
     * unchanged.
     */
    public final TimeSpan clipTo(ClosedRange range) {
        Duration durationStart = (Duration) range.getStart();
        Duration durationEnd = (Duration) range.getEndInclusive();
        Duration delta = durationEnd.minus(durationStart);
        delta.getClass();
        Duration clippedDuration = this.duration;

        int durationComparison = clippedDuration.compareTo(delta);
        int startComparison = this.start.compareTo(durationStart);

        if (durationComparison > 0) {
            clippedDuration = delta;
        }

        if (startComparison < 0) {
            // Mask 0x19 keeps spanId and sourceStart and takes the given start and the capped
            // duration.
            return copyWith(this, 0L, durationStart, clippedDuration, null, 0x19);
        } else {
            TimeSpan min = this;
            int endComparison = this.end.compareTo(durationEnd);
            if (endComparison > 0) {
                Duration newStart = durationEnd.minus(clippedDuration);
                newStart.getClass();
                return copyWith(min, 0L, newStart, clippedDuration, null, 0x19);
            }
            return min;
        }
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.spanId);

        result = result * 31 + this.start.hashCode();
        result = result * 31 + this.duration.hashCode();
        Duration sourceStart = this.sourceStart;

        // A null source field adds 0 to the hash.
        int sourceStartHash = 0;
        if (sourceStart == null) {
            sourceStartHash = 0;
        } else {
            sourceStartHash = sourceStart.hashCode();
        }

        result = result * 31 + sourceStartHash;

        Duration sourceDuration = this.sourceDuration;
        int sourceDurationHash = 0;
        if (sourceDuration == null) {
            sourceDurationHash = 0;
        } else {
            sourceDurationHash = sourceDuration.hashCode();
        }
        result = result * 31;
        int extraHash = sourceDurationHash;

        return result + extraHash;
    }

   @Override
   public final String toString() {
       String str1 = "TimeSpan(id=" + this.spanId;
       String str2 = ", start=" + this.start;
       String str3 = ", duration=" + this.duration;
       String str4 = ", sourceStart=" + this.sourceStart;
       String str5 = ", sourceDuration=" + this.sourceDuration;

       return str1 + str2 + str3 + str4 + str5 + ')';
   }

   // Set bits in mask take spanId (1), start (2), duration (4) and sourceStart (8) from source.
   public static TimeSpan copyWith(TimeSpan source, long spanId, Duration start, Duration duration, Duration sourceStart, int mask) {
       long resolvedSpanId = (mask & 1) != 0 ? source.spanId : spanId;
       Duration resolvedStart = (mask & 2) != 0 ? source.start : start;
       Duration resolvedDuration = (mask & 4) != 0 ? source.duration : duration;
       Duration resolvedSourceStart = (mask & 8) != 0 ? source.sourceStart : sourceStart;

       // sourceDuration is never overridden, so every copy inherits it, and the constructor
       // recomputes end and range and checks the duration again.
       Duration preservedSourceDuration = source.sourceDuration;
       resolvedStart.getClass();
       resolvedDuration.getClass();
       return new TimeSpan(resolvedSpanId, resolvedStart, resolvedDuration, resolvedSourceStart, preservedSourceDuration);
   }
}
