package unnamed;

/**
 * The listeners of the cast session controller. The cast session controller only keeps it.
 */
public final class ListenerGroup {
}
