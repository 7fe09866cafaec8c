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

    /** Absent for null. */
    public static OptionalValue fromNullable(Object value) {
        return value == null ? AbsentValue.INSTANCE : new PresentValue(value);
    }

    /** The function's value of the value (absent when it gives null), or absent. */
    public final OptionalValue map(java.util.function.Function function) {
        return isPresent() ? fromNullable(function.apply(get())) : this;
    }

    public static OptionalValue of(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new PresentValue(value);
    }
}
