package unnamed;

import java.util.function.Function;

/**
 * Maps a reel's player holder, by index: 9 the player to its picture-in-picture states.
 */
final class PipStatesMapper implements Function<Object, Object> {
    private final int index;

    PipStatesMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object holder) {
        if (index != 9) {
            throw new IllegalStateException("No function " + index);
        }
        return ((InteractionTracker) holder).pipStates;
    }
}
