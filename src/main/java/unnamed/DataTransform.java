package unnamed;

import java.util.function.Function;

/**
 * A transform of a store, picked by index: 15 keeps the stored value (the offline account
 * store's update writes it again), 19 empties the incognito store.
 */
public final class DataTransform implements Function {
    private final int index;

    public DataTransform(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object stored) {
        switch (index) {
            case 15:
                return stored;
            case 19:
                return "";
            default:
                throw new IllegalStateException("No transform " + index);
        }
    }
}
