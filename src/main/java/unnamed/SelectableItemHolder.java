package unnamed;

/**
 * A selectable list item: its position, what dismisses it and who hears of its clicks.
 */
public abstract class SelectableItemHolder {
    public DismissHandler dismissHandler;
    public int position;
    public ItemClickListener itemClickListener;
}
