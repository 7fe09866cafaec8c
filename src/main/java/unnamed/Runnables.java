/*
 * Holds one shared no-op runnable; the private constructor blocks instances.
 */
package unnamed;

/**
 * Runnables.
 */
public final class Runnables {
    /** Does nothing. */
    public static final Runnable EMPTY = () -> {
    };

    private Runnables() {
    }
}
