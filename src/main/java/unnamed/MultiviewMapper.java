/*
 * Maps selections for case 8 only: null becomes -1, and any other value passes through unchanged.
 */
package unnamed;

import java.util.function.Function;

/**
 * A multiview selection as its index, -1 for none (case 8).
 */
public final class MultiviewMapper implements Function<Object, Object> {
    private final int index;

    public MultiviewMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object selection) {
        // Any other index fails when apply runs, not when the mapper is built.
        if (index != 8) {
            throw new IllegalStateException("No case " + index);
        }
        return selection == null ? -1 : selection;
    }
}
