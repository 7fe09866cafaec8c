package unnamed;

/**
 * A list item that an item action acts on.
 */
public class ItemRenderer {
}
