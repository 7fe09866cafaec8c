package unnamed;

/**
 * Makes futures.
 */
public final class FutureFactory {
    private FutureFactory() {
    }

    public static TracedFuture completed(Object value) {
        return TracedFuture.completed(value);
    }
}
