package unnamed;

/**
 * Whether touches on a reel are blocked now.
 */
public interface TouchGate {
    boolean isBlocked();
}
