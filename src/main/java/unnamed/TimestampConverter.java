/*
 * Splits an Instant into whole epoch seconds and a nanosecond part for a ProtoTimestamp.
 */
package unnamed;

import java.time.Instant;

/**
 * Converts times.
 */
public final class TimestampConverter {
    private TimestampConverter() {
    }

    public static ProtoTimestamp toTimestamp(Instant instant) {
        return new ProtoTimestamp(instant.getEpochSecond(), instant.getNano());
    }
}
