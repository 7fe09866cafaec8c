package unnamed;

/**
 * Where the cast session's media goes. The cast session controller only keeps it.
 */
public final class CastSink {
}
