package unnamed;

import java.time.Duration;

/**
 * Turns the server's lengths of time into durations, and milliseconds into the server's lengths.
 */
public final class DurationConverter {
    private DurationConverter() {
    }

    public static Duration toDuration(DurationProto proto) {
        return Duration.ofSeconds(proto.seconds, proto.nanos);
    }

    public static DurationProto fromMillis(long millis) {
        Duration duration = Duration.ofMillis(millis);
        DurationProto proto = new DurationProto();
        proto.seconds = duration.getSeconds();
        proto.nanos = duration.getNano();
        return proto;
    }
}
