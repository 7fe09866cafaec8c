package unnamed;

/**
 * Reads what a list put in the state it binds its rows with.
 */
public final class PresentContexts {
    private PresentContexts() {
    }

    /** The value kept under its class, or null when there is none. */
    public static <T> T get(PresentContext state, Class<T> type) {
        return type.cast(state.get(type));
    }
}
