package unnamed;

import java.util.function.Function;

/** Maps a state, picked by index: 1 tells whether a launch state lets a launch start. */
public final class StateMapper implements Function<Object, Object> {
    private final int index;

    public StateMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object state) {
        if (index != 1) {
            throw new IllegalStateException("No case " + index);
        }
        return state == LaunchStateStore.State.IDLE;
    }
}
