package unnamed;

/**
 * Runs the action of a list item.
 */
public interface ItemActionHandler {
    void handle(ItemRenderer item, boolean fromMenu, boolean confirmed);
}
