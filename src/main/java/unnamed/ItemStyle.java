package unnamed;

/**
 * The style of items, which an item keeps a snapshot of.
 */
public interface ItemStyle {
    Object snapshot();
}
