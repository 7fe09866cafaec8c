package unnamed;

import java.util.function.Function;

/**
 * An update of the incognito store, picked by index: 20 stores the signed-in user id from before
 * incognito ("" for none).
 */
public final class UserIdUpdate implements Function {
    private final String userId;
    private final int index;

    public UserIdUpdate(String userId, int index) {
        this.userId = userId;
        this.index = index;
    }

    @Override
    public Object apply(Object stored) {
        switch (index) {
            case 20:
                return userId;
            default:
                throw new IllegalStateException("No update " + index);
        }
    }
}
