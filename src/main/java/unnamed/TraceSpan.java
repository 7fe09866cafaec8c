package unnamed;

/**
 * An open section of the app's trace, closed once its work is done.
 */
public final class TraceSpan implements AutoCloseable {

    TraceSpan() {
    }

    @Override
    public void close() {
        Tracer.endSpan();
    }
}
