package unnamed;

import java.util.function.BiFunction;

/** Combines the latest value of a holder's source with that of its other stream into the pair of both. */
public final class SourceStreamPairCombiner implements BiFunction {
    private final ChainedStreamSources owner;

    public SourceStreamPairCombiner(ChainedStreamSources owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object value, Object other) {
        return PairLists.r(value, other);
    }
}
