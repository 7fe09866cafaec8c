package unnamed;

import java.util.EnumMap;
import java.util.function.BiFunction;

/**
 * Folds events into a state, picked by index: 8 keeps each menu item type's latest count.
 */
public final class IndexedAccumulator implements BiFunction {
    private final int index;

    public IndexedAccumulator(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object state, Object event) {
        switch (index) {
            case 8: {
                EnumMap sizes = new EnumMap((EnumMap) state);
                ValuePair change = (ValuePair) event;
                sizes.put(change.type, change.size);
                return sizes;
            }
            default:
                throw new IllegalStateException("No accumulator " + index);
        }
    }
}
