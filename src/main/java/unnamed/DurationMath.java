package unnamed;

import java.time.Duration;

/** Sums of durations and their length in milliseconds. */
public final class DurationMath {
    private DurationMath() {
    }

    public static long toMillis(Duration duration) {
        return duration.toMillis();
    }

    public static Duration plus(Duration first, Duration second) {
        return first.plus(second);
    }
}
