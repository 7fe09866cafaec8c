/*
 * An OptionalValue that always holds a value: isPresent is always true and get returns the held
 * reference.
 */
package unnamed;

/**
 * An OptionalValue that holds a value; equal to another holding an equal value.
 */
final class PresentValue extends OptionalValue {
    private final Object reference;

    /**
     * The reference must be non-null, because equals and hashCode call methods on it.
     */
    PresentValue(Object reference) {
        this.reference = reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final Object get() {
        return reference;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another PresentValue whose reference is equal by equals.
        return obj instanceof PresentValue && reference.equals(((PresentValue) obj).reference);
    }

    @Override
    public final int hashCode() {
        return reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + reference + ")";
    }
}
