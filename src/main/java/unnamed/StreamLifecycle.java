package unnamed;

/**
 * The lifecycle of a stream as the live creation flow sees it.
 */
public final class StreamLifecycle {
}
