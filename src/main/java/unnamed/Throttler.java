package unnamed;

/**
 * Spaces out the chat window's updates; the window's session keeps it.
 */
public final class Throttler {
}
