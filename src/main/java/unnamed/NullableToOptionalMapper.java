package unnamed;

import java.util.Optional;
import java.util.function.Function;

/** Merged stream mappers, by index: 11 a value that may be absent as an Optional. */
public final class NullableToOptionalMapper implements Function {
    private final int index;

    public NullableToOptionalMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        switch (index) {
            case 11:
                return Optional.ofNullable(value);
            default:
                throw new IllegalStateException("No mapper " + index);
        }
    }
}
