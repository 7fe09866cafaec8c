package unnamed;

/**
 * Hosts chosen items: their style, and where they are dispatched.
 */
public abstract class ItemHost {
    public ItemStyle style;
    public Dispatcher dispatcher;

    /** Dispatches items. */
    public interface Dispatcher {
        void dispatch(ItemBuilder item, ItemLogEvent event);
    }
}
