package unnamed;

/**
 * Clamping of numbers (androidx's MathUtils).
 */
public final class NumberClamp {
    private NumberClamp() {
    }

    /** The value, kept within min and max. */
    public static long H(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }
}
