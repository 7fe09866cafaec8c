package unnamed;

/**
 * The absent OptionalValue.
 */
public final class AbsentValue extends OptionalValue {
    public static final AbsentValue INSTANCE = new AbsentValue();

    private AbsentValue() {
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}
