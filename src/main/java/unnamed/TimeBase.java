package unnamed;

/**
 * A length of time, in milliseconds.
 */
public final class TimeBase {
    public final long millis;

    private TimeBase(long millis) {
        this.millis = millis;
    }

    public static TimeBase ofMillis(long millis) {
        return new TimeBase(millis);
    }

    public static TimeBase fromSeconds(long seconds) {
        return new TimeBase(seconds * 1000);
    }

    /** The whole hours in it. */
    public long hours() {
        return millis / 3_600_000;
    }

    /** As hours, minutes and seconds (under an hour, under a minute), the rest of a second dropped. */
    public TimePeriod toPeriod() {
        long seconds = millis / 1000;
        return new TimePeriod(seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
