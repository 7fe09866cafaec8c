package unnamed;

/**
 * Whether touches on the player are blocked.
 */
public final class TouchBlocker {
    public boolean isBlocking;
}
