package unnamed;

/**
 * The server's answer to a request that made a broadcast.
 */
public final class StreamResponse {
}
