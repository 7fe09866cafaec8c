package unnamed;

import java.util.Optional;

/**
 * Holds the screen context, once a command has carried one.
 */
public final class ScreenContextHolder {
    public Optional screenContext = Optional.empty();
}
