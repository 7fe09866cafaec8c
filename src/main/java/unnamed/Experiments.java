package unnamed;

/**
 * The value of a served flag, by its number.
 */
public enum Experiments {
    UNSET,
    OFF,
    ON;

    public static Experiments fromValue(int value) {
        return values()[value];
    }
}
