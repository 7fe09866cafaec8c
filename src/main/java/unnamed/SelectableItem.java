package unnamed;

/**
 * An item that the user can select in a list.
 */
public interface SelectableItem {
}
