package unnamed;

/**
 * Checks of enums stored as ints, in which 0 stands for no value.
 */
public final class IntEnumChecks {
    private IntEnumChecks() {
    }

    public static void checkValid(int value) {
        if (value == 0) {
            throw null;
        }
    }
}
