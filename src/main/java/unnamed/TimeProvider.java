/*
 * Returns the system clock's current instant on each call to now.
 */
package unnamed;

import java.time.Instant;

/**
 * The time now.
 */
public final class TimeProvider {

    public Instant now() {
        return Instant.now();
    }
}
