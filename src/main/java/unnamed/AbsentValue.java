/*
 * The one absent OptionalValue: isPresent is always false and get always throws, so callers check
 * isPresent first. The private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/**
 * The absent OptionalValue.
 */
public final class AbsentValue extends OptionalValue {
    public static final AbsentValue INSTANCE = new AbsentValue();

    private AbsentValue() {
    }

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}
