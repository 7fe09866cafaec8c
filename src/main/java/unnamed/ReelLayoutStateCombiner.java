package unnamed;

import java.util.function.BiFunction;

/**
 * Combines two latest events, by index: 13 a layout and the player's state to the state.
 */
final class ReelLayoutStateCombiner implements BiFunction<Object, Object, Object> {
    private final int index;

    ReelLayoutStateCombiner(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object layout, Object state) {
        if (index != 13) {
            throw new IllegalStateException("No combiner " + index);
        }
        return state;
    }
}
