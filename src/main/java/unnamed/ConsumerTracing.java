package unnamed;

import java.util.function.Consumer;

/**
 * Traces an observer: each event it takes runs in a trace section named by the tag given.
 */
final class ConsumerTracing {
    private ConsumerTracing() {
    }

    static Consumer<Object> wrap(Consumer<Object> observer, String tag) {
        return event -> {
            Tracer.begin(tag);
            try {
                observer.accept(event);
            } finally {
                Tracer.endSpan();
            }
        };
    }
}
