package unnamed;

import java.util.function.Function;

/**
 * Updates of a stored state: 7, the state given replaces the stored one.
 */
public final class StateUpdate implements Function<Object, Object> {
    private final Object state;
    private final int index;

    public StateUpdate(Object state, int index) {
        this.state = state;
        this.index = index;
    }

    @Override
    public Object apply(Object stored) {
        switch (index) {
            case 7:
                return state;
            default:
                throw new IllegalStateException("No update " + index);
        }
    }
}
