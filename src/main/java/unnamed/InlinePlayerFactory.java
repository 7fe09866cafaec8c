package unnamed;

/**
 * The factory of inline players, which an inline feed item's controller only takes.
 */
public final class InlinePlayerFactory {
}
