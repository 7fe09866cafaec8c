package unnamed;

import android.os.Trace;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Helpers of event streams.
 */
public final class StreamHelpers {
    private StreamHelpers() {
    }

    /** The events mapped, those mapped to null dropped. */
    public static EventStream filterMap(EventStream stream, Function mapper) {
        return stream.map(mapper).filter(Objects::nonNull);
    }

    /** The observer, each event traced under the name given. */
    public static Consumer<Object> traced(Consumer<Object> observer, String name) {
        return event -> {
            Trace.beginSection(name);
            try {
                observer.accept(event);
            } finally {
                Trace.endSection();
            }
        };
    }
}
