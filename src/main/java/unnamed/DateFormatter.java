package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * Writes a date and time, in its own zone, in a pattern.
 */
public final class DateFormatter {
    private final DateTimeFormatter formatter;

    DateFormatter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public String format(DateTimeValue value) {
        return formatter.format(value.toZoned());
    }
}
