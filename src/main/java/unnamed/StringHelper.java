package unnamed;

/**
 * String helpers.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** The prefix followed by the value. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
