package unnamed;

/**
 * The marker that a generated value class's public constructor takes; it carries nothing.
 */
public final class AccessorMarker {
}
