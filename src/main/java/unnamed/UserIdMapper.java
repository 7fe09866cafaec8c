package unnamed;

import java.util.function.Function;

/**
 * Maps a user id through the incognito store, picked by index: 2 gives the signed-in user id from
 * before incognito when there is one, else the id itself.
 */
public final class UserIdMapper implements Function {
    private final String userId;
    private final int index;

    public UserIdMapper(String userId, int index) {
        this.userId = userId;
        this.index = index;
    }

    @Override
    public Object apply(Object stored) {
        switch (index) {
            case 2:
                return ((String) stored).isEmpty() ? userId : stored;
            default:
                throw new IllegalStateException("No mapper " + index);
        }
    }
}
