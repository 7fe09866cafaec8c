/*
 * Drops consecutive repeated selections from a multiview's stream; any index but 1 throws when the
 * reducer is constructed.
 */
package unnamed;

import java.util.function.Function;

/**
 * Keeps a multiview's selections from repeating (case 1, 0).
 */
public final class MultiviewReducer implements Function<EventStream, EventStream> {
    public MultiviewReducer(int index, int unused) {
        if (index != 1) {
            throw new IllegalStateException("No case " + index);
        }
    }

    @Override
    public EventStream apply(EventStream selections) {
        // Back-to-back equal selections collapse to one.
        return selections.distinctUntilChanged();
    }
}
