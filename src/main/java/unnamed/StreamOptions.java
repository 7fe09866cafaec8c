package unnamed;

/**
 * The options of a stream (such as its latency).
 */
public final class StreamOptions {
}
