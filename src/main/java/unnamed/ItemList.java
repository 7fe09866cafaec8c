package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The items that an adapter shows. A new list is compared with the current one through the item
 * callback: when it holds the same items, each changed one is bound again with the payload of its
 * change; otherwise the whole list is.
 */
public final class ItemList {
    public List currentList = Collections.emptyList();
    private final RecyclerView.Adapter adapter;
    private final ItemDiffCallback diffCallback;

    public ItemList(RecyclerView.Adapter adapter, ItemDiffCallback diffCallback) {
        this.adapter = adapter;
        this.diffCallback = diffCallback;
    }

    public void submitList(List items) {
        List previous = currentList;
        currentList = Collections.unmodifiableList(new ArrayList(items));
        boolean sameItems = previous.size() == items.size();
        for (int i = 0; sameItems && i < items.size(); i++) {
            sameItems = diffCallback.areItemsTheSame(previous.get(i), items.get(i));
        }
        if (!sameItems) {
            adapter.notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (!diffCallback.areContentsTheSame(previous.get(i), items.get(i))) {
                adapter.notifyItemChanged(i, diffCallback.getChangePayload(previous.get(i), items.get(i)));
            }
        }
    }
}
