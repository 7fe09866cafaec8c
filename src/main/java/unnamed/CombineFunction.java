package unnamed;

import java.util.function.BiFunction;

/**
 * Whether a channel change happened outside picture-in-picture (case 19); the two values as a pair
 * (case 3).
 */
public final class CombineFunction implements BiFunction<Object, Object, Object> {
    private final int index;

    public CombineFunction(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object channel, Object pip) {
        if (index == 3) {
            return android.util.Pair.create(channel, pip);
        }
        if (index != 19) {
            throw new IllegalStateException("No case " + index);
        }
        return channel != null && !(Boolean) pip;
    }
}
