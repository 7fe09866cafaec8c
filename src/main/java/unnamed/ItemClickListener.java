package unnamed;

/**
 * Told which item of a list was clicked, at which position.
 */
public interface ItemClickListener {
    void onItemClicked(int position, SelectableItem item);
}
