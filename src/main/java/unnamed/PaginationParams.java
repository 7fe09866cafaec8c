package unnamed;

import java.util.function.Predicate;

/**
 * Merged predicates, picked by index: 1 passes a chosen chip name that is not empty.
 */
public final class PaginationParams implements Predicate<Object> {
    private final int index;

    public PaginationParams(int index, int unused) {
        this.index = index;
    }

    @Override
    public boolean test(Object value) {
        if (index != 1) {
            throw new IllegalStateException("No predicate " + index);
        }
        return value != null && !value.toString().isEmpty();
    }
}
