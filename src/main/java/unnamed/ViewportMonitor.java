package unnamed;

/**
 * The watch of the inline player's place in the viewport, which its controls only take.
 */
public final class ViewportMonitor {
}
