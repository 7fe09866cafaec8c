package unnamed;

import java.time.Clock;

/**
 * The clock that a live chat's feed tells the time by.
 */
public final class TimeSource {
    public final Clock clock;

    public TimeSource(Clock clock) {
        this.clock = clock;
    }
}
