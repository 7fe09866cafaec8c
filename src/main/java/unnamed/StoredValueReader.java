package unnamed;

import java.util.Map;
import java.util.function.Function;

/**
 * Reads the incognito store, picked by index: 2 gives all it holds, by key; 3 the signed-in user id
 * from before incognito ("" for none).
 */
public final class StoredValueReader implements Function {
    private final int index;

    public StoredValueReader(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object stored) {
        switch (index) {
            case 2:
                return Map.of("pre_incognito_signed_in_user_id", stored);
            case 3:
                return stored;
            default:
                throw new IllegalStateException("No reader " + index);
        }
    }
}
