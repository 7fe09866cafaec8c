package unnamed;

import java.util.function.Function;

/**
 * Wraps functions so that what they do shows in the trace.
 */
public final class TraceWrapper {
    private TraceWrapper() {
    }

    public static TracedFunction wrap(Function function) {
        return new TracedFunction(function);
    }
}
