package unnamed;

import java.util.function.BiFunction;

/** Makes one value of two, with its function. */
public final class ValueMapper {
    public final BiFunction function;

    public ValueMapper(BiFunction function) {
        this.function = function;
    }
}
