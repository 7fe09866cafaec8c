package unnamed;

/**
 * String helpers.
 */
public final class Strings {
    private Strings() {
    }

    /** The value's text between prefix and suffix. */
    public static String format(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
