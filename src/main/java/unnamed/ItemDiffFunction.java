package unnamed;

import java.util.Objects;
import java.util.function.BiPredicate;

/** Merged item comparisons, by index: 10 two items are the same when they are equal. */
public final class ItemDiffFunction implements BiPredicate {
    private final int index;

    public ItemDiffFunction(int index) {
        this.index = index;
    }

    @Override
    public boolean test(Object first, Object second) {
        switch (index) {
            case 10:
                return Objects.equals(first, second);
            default:
                throw new IllegalStateException("No item comparison " + index);
        }
    }
}
