package unnamed;

/**
 * A type of player that the pool prewarms, by its number.
 */
public enum PrewarmPlayerType {
    INLINE(1), WATCH(2);

    private final int number;

    PrewarmPlayerType(int number) {
        this.number = number;
    }

    /** The type of the number, or null for none. */
    public static PrewarmPlayerType forNumber(int number) {
        for (PrewarmPlayerType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
