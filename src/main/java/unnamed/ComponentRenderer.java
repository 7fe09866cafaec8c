package unnamed;

/**
 * The renderer of an item's components, which an inline feed item's controller only takes.
 */
public final class ComponentRenderer {
}
