package unnamed;

/**
 * The visual elements of the go-live screen.
 */
public final class VisualElementRegistry {
}
