package unnamed;

/**
 * A value that may be absent: AbsentValue.INSTANCE, or a present value made by of.
 */
public abstract class OptionalValue {
    OptionalValue() {
    }

    public abstract boolean isPresent();

    /** The value; only a present value has one. */
    public abstract Object get();

    /** The value, or null when absent. */
    public final Object orNull() {
        return isPresent() ? get() : null;
    }

    public static OptionalValue of(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new PresentValue(value);
    }
}
