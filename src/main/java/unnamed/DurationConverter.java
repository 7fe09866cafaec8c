package unnamed;

import java.time.Duration;

/**
 * Turns the server's lengths of time into durations.
 */
public final class DurationConverter {
    private DurationConverter() {
    }

    public static Duration toDuration(DurationProto proto) {
        return Duration.ofSeconds(proto.seconds, proto.nanos);
    }
}
