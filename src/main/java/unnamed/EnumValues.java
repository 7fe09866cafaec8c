package unnamed;

/**
 * Numbers of enum values.
 */
public final class EnumValues {
    private EnumValues() {
    }

    /** The number, or 0 (unknown) when it is no valid value. */
    public static int validNumberOf(int number) {
        return number < 0 ? 0 : number;
    }
}
