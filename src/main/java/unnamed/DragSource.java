package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * The items of a list that its rows can be dragged in: moving one changes their order and shows the
 * list again.
 */
public final class DragSource {
    private final List<Object> items;
    private final RecyclerView.Adapter adapter;

    public DragSource(List<Object> items, RecyclerView.Adapter adapter) {
        this.items = items;
        this.adapter = adapter;
    }

    int size() {
        return items.size();
    }

    void move(int from, int to) {
        items.add(to, items.remove(from));
        adapter.notifyDataSetChanged();
    }
}
