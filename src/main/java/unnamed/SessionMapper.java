/*
 * Reads a creation session's hasSegments as a boxed result; only index 16 is handled, and any
 * other index throws when applied, not when built.
 */
package unnamed;

import java.util.function.Function;

/**
 * Reads a session: 16 whether it has segments.
 */
public final class SessionMapper implements Function<Object, Object> {
    private final int index;

    public SessionMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object session) {
        if (index != 16) {
            throw new IllegalStateException("No session mapper " + index);
        }
        return ((CreationSession) session).hasSegments();
    }
}
