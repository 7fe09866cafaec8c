package unnamed;

/**
 * Told when a row of a list is picked up by its drag handle, at its position, and when it is put
 * down, with where it was and where it went.
 */
public interface ItemDragListener {
    void onDragStart(Presenter item, DragSource source, int position);

    void onDragEnd(Presenter item, DragSource source, int fromPosition, int toPosition);
}
