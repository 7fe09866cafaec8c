package unnamed;

/**
 * The factory of presenter adapters, which an inline feed item's controller only takes.
 */
public final class PresenterAdapterFactory {
}
