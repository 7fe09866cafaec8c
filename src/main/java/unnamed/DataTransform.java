package unnamed;

import java.util.function.Function;

/**
 * A transform of the incognito store, picked by index: 19 empties it.
 */
public final class DataTransform implements Function {
    private final int index;

    public DataTransform(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object stored) {
        switch (index) {
            case 19:
                return "";
            default:
                throw new IllegalStateException("No transform " + index);
        }
    }
}
