package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the experiment flags that the server sends, and the numbers it sends with them,
 * given when it is made, and the texts it sends (strings): a flag, number or text it did not set
 * takes the default its caller gives.
 */
public class ServedExperimentFlags implements ExperimentFlags {
    /** The flag that gives the player buttons their dark background. */
    static final long DARK_PLAYER_BUTTONS = 45372514L;

    private final Map<Long, Boolean> flags;
    private final Map<Long, Long> values;

    public ServedExperimentFlags(Map<Long, Boolean> flags) {
        this(flags, Map.of());
    }

    public ServedExperimentFlags(Map<Long, Boolean> flags, Map<Long, Long> values) {
        this.flags = flags;
        this.values = values;
    }

    @Override
    public final boolean isEnabled(long flag, boolean defaultValue) {
        Boolean value = flags.get(flag);
        return value == null ? defaultValue : value;
    }

    @Override
    public final long getLong(long flag, long defaultValue) {
        return values.getOrDefault(flag, defaultValue);
    }

    public final boolean dG() {
        return isEnabled(DARK_PLAYER_BUTTONS, false);
    }

    /** Whether the time bar shows the chapter companion beside the chapter title. */
    public final boolean en() {
        return isEnabled(45413020L, false);
    }

    /** Whether the timestamps' start padding follows the orientation. */
    public final boolean ef() {
        return isEnabled(45413021L, false);
    }

    /** The texts that the server sends with the flags (such as the inline controls' style), by number. */
    public final Map<Long, String> strings = new HashMap<>();

    @Override
    public final String getString(long flag, String defaultValue) {
        return strings.getOrDefault(flag, defaultValue);
    }

    // The merged handlers.
    /** Whether ChainedSupplier maps the source stream (NullableToOptionalMapper 11) rather than taking the holder's own stream. */
    public final boolean dk() {
        return isEnabled(45421004L, false);
    }
}
