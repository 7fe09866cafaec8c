package unnamed;

import java.util.function.BiFunction;

/** Merged combiners of two streams' latest values, by index: 5 the pair of both. */
public final class LatestPairCombiner implements BiFunction {
    private final int index;

    public LatestPairCombiner(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (index) {
            case 5:
                return PairLists.r(first, second);
            default:
                throw new IllegalStateException("No combiner " + index);
        }
    }
}
