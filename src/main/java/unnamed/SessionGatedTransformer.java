package unnamed;

import java.util.function.Function;

/**
 * Holds a stream to a session, by index: 3 lets its events through only while the session's latest
 * event says it is on.
 */
final class SessionGatedTransformer implements Function<EventStream, EventStream> {
    private final EventStream session;
    private final int index;

    SessionGatedTransformer(EventStream session, int index) {
        this.session = session;
        this.index = index;
    }

    @Override
    public EventStream apply(EventStream upstream) {
        if (index != 3) {
            throw new IllegalStateException("No transformer " + index);
        }
        return session.flatMapWith(on -> (Boolean) on ? upstream : upstream.filter(event -> false));
    }
}
