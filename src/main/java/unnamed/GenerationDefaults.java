/*
 * Holds the thirty-second timeout that media generation uses by default.
 */
package unnamed;

import java.time.Duration;

/**
 * Defaults of media generation.
 */
public final class GenerationDefaults {
    public static final Duration TIMEOUT = Duration.ofSeconds(30);

    private GenerationDefaults() {
    }
}
