package unnamed;

/**
 * The tracker of the feed's scrolling, which an inline feed item's controller only takes.
 */
public final class ScrollTracker {
}
