package unnamed;

import java.time.Duration;

/**
 * Checks of durations.
 */
public final class DurationChecks {
    private DurationChecks() {
    }

    /** Whether the duration is given and longer than zero. */
    public static boolean isSet(Duration duration) {
        return duration != null && !duration.isNegative() && !duration.isZero();
    }
}
