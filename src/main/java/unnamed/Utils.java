package unnamed;

/** Small text and number helpers. */
public final class Utils {
    private Utils() {
    }

    /** The value between the prefix and the suffix. */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The long as an int; one out of the int range throws ArithmeticException. */
    public static int toInt(long value) {
        return Math.toIntExact(value);
    }
}
