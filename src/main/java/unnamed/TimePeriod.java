package unnamed;

/**
 * A length of time as hours, minutes and seconds.
 */
public final class TimePeriod {
    final long hours;
    final long minutes;
    final long seconds;

    TimePeriod(long hours, long minutes, long seconds) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }
}
