package unnamed;

/**
 * The types of scheduled events that the scheduled events screen shows, by number.
 */
public enum FilterTypes {
    ALL(0),
    LIVE_STREAMS(1),
    PREMIERES(2);

    public final int number;

    FilterTypes(int number) {
        this.number = number;
    }

    /** The filter of the number, or null for a number that names none. */
    public static FilterTypes fromNumber(int number) {
        for (FilterTypes filter : values()) {
            if (filter.number == number) {
                return filter;
            }
        }
        return null;
    }
}
