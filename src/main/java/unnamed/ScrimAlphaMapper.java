package unnamed;

import java.util.function.Function;

/**
 * The scrim's alpha from its fade state (case 2): 1 while it shows, 0 while hidden.
 */
public final class ScrimAlphaMapper implements Function<Object, Object> {
    private final EventSubject fadeState;
    private final int index;

    public ScrimAlphaMapper(EventSubject fadeState, int index) {
        this.fadeState = fadeState;
        this.index = index;
    }

    @Override
    public Object apply(Object scrimState) {
        if (index != 2) {
            throw new IllegalStateException("No case " + index);
        }
        return fadeState.map(visible -> (Boolean) visible ? 1f : ((ScrimState) scrimState).alpha);
    }
}
