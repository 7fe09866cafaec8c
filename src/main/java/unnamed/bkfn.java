package unnamed;

import java.util.Map;

/**
 * Stand-in for the experiment flags that the server sends, given when it is made: a flag it did
 * not set takes the default its caller gives.
 */
public class bkfn implements ExperimentFlags {
    /** The flag that gives the player buttons their dark background. */
    static final long DARK_PLAYER_BUTTONS = 45372514L;

    private final Map<Long, Boolean> flags;

    public bkfn(Map<Long, Boolean> flags) {
        this.flags = flags;
    }

    @Override
    public final boolean isEnabled(long flag, boolean defaultValue) {
        Boolean value = flags.get(flag);
        return value == null ? defaultValue : value;
    }

    public final boolean dG() {
        return isEnabled(DARK_PLAYER_BUTTONS, false);
    }
}
