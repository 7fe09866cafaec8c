package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * Makes date formatters.
 */
public final class DateFormatters {
    private DateFormatters() {
    }

    /** A formatter of the pattern (java.time's letters), in the default locale. */
    public static DateFormatter forPattern(String pattern) {
        return new DateFormatter(DateTimeFormatter.ofPattern(pattern));
    }
}
