package unnamed;

import java.util.Map;
import java.util.function.ToIntFunction;

/**
 * An int function of the menu registry, picked by index: 2 gives the item count of a type.
 */
public final class IndexedToIntFunction implements ToIntFunction {
    private final Object target;
    private final int index;

    public IndexedToIntFunction(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public int applyAsInt(Object value) {
        switch (index) {
            case 2:
                return (Integer) ((Map) ((MenuItemIdRegistry) target).sizesOrIndex).get(value);
            default:
                throw new IllegalStateException("No function " + index);
        }
    }
}
