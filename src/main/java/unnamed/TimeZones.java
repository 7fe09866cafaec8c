package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;

/**
 * A time zone: the device's, or a fixed UTC offset.
 */
public final class TimeZones {
    final ZoneId zoneId;

    private TimeZones(ZoneId zoneId) {
        this.zoneId = zoneId;
    }

    public static TimeZones getDefault() {
        return new TimeZones(ZoneId.systemDefault());
    }

    public static TimeZones forOffset(int offsetMillis) {
        return new TimeZones(ZoneOffset.ofTotalSeconds(offsetMillis / 1000));
    }

    /** Its UTC offset, in milliseconds, at the instant given in milliseconds since the epoch. */
    public int getOffset(long millis) {
        return zoneId.getRules().getOffset(Instant.ofEpochMilli(millis)).getTotalSeconds() * 1000;
    }
}
