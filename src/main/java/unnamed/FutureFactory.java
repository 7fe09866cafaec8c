/*
 * Static shortcuts that return a future already holding a value or a failure, made by
 * TracedFuture's own factories.
 */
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

    public static TracedFuture failed(Throwable failure) {
        return TracedFuture.failed(failure);
    }
}
