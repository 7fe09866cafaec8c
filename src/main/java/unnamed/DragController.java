package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reorders a list by dragging its rows. A list puts it, and its DragSource, in the state it binds its
 * rows with; a row registers with it. Picking a row up tells the drag-state listeners where it was;
 * putting it down tells the item listeners where it went, then moves it there in its source.
 */
public final class DragController {
    private final Map<Presenter, DragSource> items = new HashMap<>();
    private final List<ItemDragListener> stateListeners = new ArrayList<>();
    private final List<ItemDragListener> itemListeners = new ArrayList<>();
    private int startPosition;

    public static DragController fromContext(PresentContext state) {
        return PresentContexts.get(state, DragController.class);
    }

    public static DragSource getDragSource(PresentContext state) {
        return PresentContexts.get(state, DragSource.class);
    }

    public void registerItem(Presenter item, DragSource source) {
        items.put(item, source);
    }

    public void unregisterItem(Presenter item) {
        items.remove(item);
    }

    public void addDragStateListener(ItemDragListener listener) {
        stateListeners.add(listener);
    }

    public void removeDragStateListener(ItemDragListener listener) {
        stateListeners.remove(listener);
    }

    public void addItemListener(ItemDragListener listener) {
        itemListeners.add(listener);
    }

    public void removeItemListener(ItemDragListener listener) {
        itemListeners.remove(listener);
    }

    /** The item's row is picked up where its list shows it. */
    void startDrag(Presenter item) {
        startPosition = ((RecyclerView) item.getView().getParent()).getChildAdapterPosition(item.getView());
        for (ItemDragListener listener : new ArrayList<>(stateListeners)) {
            listener.onDragStart(item, items.get(item), startPosition);
        }
    }

    /** The item's row is put down, moved by so many rows (down when positive), within its list. */
    void endDrag(Presenter item, int rowsMoved) {
        DragSource source = items.get(item);
        int to = Math.max(0, Math.min(source.size() - 1, startPosition + rowsMoved));
        for (ItemDragListener listener : new ArrayList<>(itemListeners)) {
            listener.onDragEnd(item, source, startPosition, to);
        }
        if (to != startPosition) {
            source.move(startPosition, to);
        }
    }
}
