/*
 * A TimeTracker is built only through builder, which stores the clock and passes it unchanged to
 * the private constructor; the tracker keeps that clock with no accessor.
 */
package unnamed;

import java.time.Clock;

/**
 * Tracks time for a live chat's feed by its clock.
 */
public final class TimeTracker {
    private final Clock clock;

    private TimeTracker(Clock clock) {
        this.clock = clock;
    }

    public static Builder builder(Clock clock) {
        return new Builder(clock);
    }

    public static final class Builder {
        private final Clock clock;

        Builder(Clock clock) {
            this.clock = clock;
        }

        public TimeTracker build() {
            return new TimeTracker(clock);
        }
    }
}
