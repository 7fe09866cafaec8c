package unnamed;

import android.util.Pair;

import java.util.Objects;
import java.util.function.Function;

/** Maps a value, picked by index: 19 tells whether the two values of a pair are equal. */
public final class MapFunction implements Function<Object, Object> {
    private final int index;

    public MapFunction(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        if (index != 19) {
            throw new IllegalStateException("No case " + index);
        }
        Pair pair = (Pair) value;
        return Objects.equals(pair.first, pair.second);
    }
}
