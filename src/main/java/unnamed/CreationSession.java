package unnamed;

import java.time.Duration;
import java.util.List;

/**
 * The recording being made: its segments' lengths, whether it came to trimming from the segment
 * import, the start and end that trimming chose and whether trimming was finished.
 */
public final class CreationSession implements CameraProjectState {
    public final List<Duration> segments;
    public final boolean fromSegmentImport;
    /** The start chosen on the full-video preview's trim; null until one is. */
    public Duration trimStart;
    /** The end chosen on the trim screen; null until one is. */
    public Duration trimEnd;
    public boolean trimFinished;

    public CreationSession(List<Duration> segments, boolean fromSegmentImport) {
        this.segments = segments;
        this.fromSegmentImport = fromSegmentImport;
    }

    /** The length of all the segments together. */
    public Duration length() {
        Duration total = Duration.ZERO;
        for (Duration segment : segments) {
            total = total.plus(segment);
        }
        return total;
    }

    // The short-video camera.
    /** Whether the camera records more segments for the editor's video rather than a new one. */
    public boolean editFlow;

    public int getSegmentCount() {
        return segments.size();
    }

    public boolean hasSegments() {
        return !segments.isEmpty();
    }

    public boolean isEditFlow() {
        return editFlow;
    }

    // The segment import sheet.
    /** The longest the short may last. */
    @Override
    public long maxDurationMs() {
        return TimelineEditor.MAX_LENGTH.toMillis();
    }
}
