package unnamed;

import java.time.Clock;
import java.time.Instant;

/**
 * The clock that a live chat's feed and the background-failure messages tell the time by.
 */
public final class TimeSource {
    public final Clock clock;

    public TimeSource(Clock clock) {
        this.clock = clock;
    }

    public Instant now() {
        return clock.instant();
    }
}
