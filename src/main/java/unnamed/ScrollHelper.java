package unnamed;

/**
 * Scrolls the chat window's conversation; the window's session keeps it.
 */
public final class ScrollHelper {
}
