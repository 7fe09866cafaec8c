package unnamed;

/** Number helpers. */
public final class MathUtils {
    private MathUtils() {
    }

    /** The value held between min and max. */
    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
