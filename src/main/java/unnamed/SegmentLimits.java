package unnamed;

import java.time.Duration;

/** Limits of segments' lengths. */
public final class SegmentLimits {
    /** The shortest a part of a split segment may be. */
    public static final Duration MIN_DURATION = Duration.ofSeconds(1);

    private SegmentLimits() {
    }
}
