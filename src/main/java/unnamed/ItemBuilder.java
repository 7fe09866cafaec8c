package unnamed;

/**
 * Builds an item to dispatch: its key, description and style.
 */
public class ItemBuilder {
    public SelectionKey key;
    public String description;
    public Object style;
}
