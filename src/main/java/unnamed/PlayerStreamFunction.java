/*
 * Maps a PlaybackProgress to its whole second by integer division: 2999 ms gives 2, and 3000 ms
 * gives 3.
 */
package unnamed;

import java.util.function.Function;

/**
 * The second the player's progress has reached (case 18).
 */
public final class PlayerStreamFunction implements Function<Object, Object> {
    public PlayerStreamFunction(int index) {
        // Any other index fails at construction.
        if (index != 18) {
            throw new IllegalStateException("No case " + index);
        }
    }

    @Override
    public Object apply(Object progress) {
        return ((PlaybackProgress) progress).positionMillis / 1000L;
    }
}
