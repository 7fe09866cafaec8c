package unnamed;

import java.util.Map;

/**
 * Gives the arguments that a screen adds to the commands it runs.
 */
public interface ArgsProvider {
    Map getArgs();
}
