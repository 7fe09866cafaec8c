/*
 * Applies the function chosen by index; only 16 exists, and any other index throws
 * IllegalStateException on apply.
 */
package unnamed;

import java.util.Map;
import java.util.function.Function;

/**
 * Maps events, picked by index: 16 sums the counts of menu item types.
 */
public final class IndexedMapper implements Function {
    private final int index;

    public IndexedMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        switch (index) {
            case 16: {
                int total = 0;
                // Each map value is unboxed as an Integer; for example, values 2 and 3 give 5, and
                // an empty map gives 0.
                for (Object size : ((Map) value).values()) {
                    total += (Integer) size;
                }
                return total;
            }
            default:
                throw new IllegalStateException("No mapper " + index);
        }
    }
}
