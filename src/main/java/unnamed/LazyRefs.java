package unnamed;

/**
 * Lazy providers.
 */
public final class LazyRefs {
    private LazyRefs() {
    }

    /** Gets from the provider on the first call only, and gives that each time after. */
    public static LazyProvider of(LazyProvider provider) {
        Object[] value = {null};
        return () -> {
            if (value[0] == null) {
                value[0] = provider.get();
            }
            return value[0];
        };
    }
}
