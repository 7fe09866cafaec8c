package unnamed;

import java.time.Instant;
import java.util.Optional;

/**
 * When background play last failed (lastAttempt, until the background-failure handler consumes it),
 * with what the handler needs to log a return to the video inside the config's window.
 */
public final class BackgroundAttemptTracker {
    public Optional<Instant> lastAttempt = Optional.empty();
    public final TimeSource timeSource;
    public final AdSettings settings;
    public final InteractionLogger eventLogger;

    /** Records an attempt on each failure that the stream gives. */
    public BackgroundAttemptTracker(TimeSource timeSource, AdSettings settings, InteractionLogger eventLogger, EventStream failures) {
        this.timeSource = timeSource;
        this.settings = settings;
        this.eventLogger = eventLogger;
        failures.subscribe(failure -> lastAttempt = Optional.of(timeSource.now()));
    }
}
