package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * Writes when an event starts (an ISO-8601 instant) as a date and time in the device's zone.
 */
public final class EventTimeFormatter {
    private final DateTimeFormatter formatter =
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).withZone(ZoneId.systemDefault());

    public String format(String startTime) {
        return formatter.format(Instant.parse(startTime));
    }
}
