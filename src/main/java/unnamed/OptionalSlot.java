package unnamed;

import java.util.Optional;

/**
 * A slot that holds a message once one is given.
 */
public final class OptionalSlot {
    public Optional value = Optional.empty();
}
