package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The kinds of command that a screen handles, as it registers them.
 */
public final class ActionRegistry {
    private final Set<Class<?>> registered = new HashSet<>();

    public void register(Class<?> commandType) {
        registered.add(commandType);
    }
}
