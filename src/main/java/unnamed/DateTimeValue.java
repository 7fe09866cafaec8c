package unnamed;

import java.time.Instant;
import java.time.ZonedDateTime;

/**
 * An instant, in milliseconds since the epoch, seen in a time zone (the device's unless given).
 */
public final class DateTimeValue {
    public final long millis;
    private final TimeZones zone;

    public DateTimeValue(long millis) {
        this(millis, TimeZones.getDefault());
    }

    public DateTimeValue(long millis, TimeZones zone) {
        this.millis = millis;
        this.zone = zone;
    }

    public TimeZones getZone() {
        return zone;
    }

    /** The date and time on its zone's clock. */
    public ZonedDateTime toZoned() {
        return Instant.ofEpochMilli(millis).atZone(zone.zoneId);
    }
}
