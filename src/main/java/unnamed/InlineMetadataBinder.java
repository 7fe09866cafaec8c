package unnamed;

/**
 * The binder of an inline item's metadata, which an inline feed item's controller only takes.
 */
public final class InlineMetadataBinder {
}
