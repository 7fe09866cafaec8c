package unnamed;

import java.util.function.BiFunction;

/** Combines the latest value of a holder's source with that of its other stream into the pair of both. */
public final class mel implements BiFunction {
    private final mer owner;

    public mel(mer owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object value, Object other) {
        return artg.r(value, other);
    }
}
