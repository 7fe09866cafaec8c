package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

/** Loads the values it is given, by request kind; a kind it was not given fails. */
public final class EditorLoader {
    private final Map<Integer, Object> values;

    public EditorLoader(Map<Integer, Object> values) {
        this.values = values;
    }

    public ListenableFuture load(RequestSpec spec) {
        Object value = values.get(spec.kind);
        return value != null ? TracedFuture.completed(value)
                : TracedFuture.failed(new IllegalArgumentException("Nothing to load for " + spec.kind));
    }
}
