package unnamed;

import android.util.Pair;

import java.util.Map;
import java.util.function.Function;

/** Maps an item, picked by index: 18 gives a key's values in the two maps, as a pair. */
public final class ItemMapper implements Function<Object, Object> {
    private final Map first;
    private final Map second;
    private final int index;

    public ItemMapper(Map first, Map second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public Object apply(Object key) {
        if (index != 18) {
            throw new IllegalStateException("No case " + index);
        }
        return Pair.create(first.get(key), second.get(key));
    }
}
