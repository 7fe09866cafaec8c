package unnamed;

/**
 * Makes a future that a resolver completes.
 */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static TracedFuture getFuture(Resolver resolver) {
        TracedFuture future = new TracedFuture();
        try {
            resolver.attachCompleter(future);
        } catch (RuntimeException e) {
            future.setException(e);
        }
        return future;
    }

    /** Completes the future that it is handed. */
    public interface Resolver {
        void attachCompleter(TracedFuture completer);
    }
}
