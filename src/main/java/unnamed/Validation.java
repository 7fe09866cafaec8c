package unnamed;

/**
 * Argument checks and their messages.
 */
public final class Validation {
    private Validation() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Guava's checkArgument with its message. */
    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** prefix, expected, separator, actual: "Unexpected control window: a != b". */
    public static String mismatchMessage(Object expected, Object actual, String prefix, String separator) {
        return prefix + expected + separator + actual;
    }
}
