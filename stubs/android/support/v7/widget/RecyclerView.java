// Stand-in for the support library's RecyclerView (android.support.v7.widget): it lays out its
// adapter's items in order, top to bottom. It keeps the holders it made; when the data changes it
// recycles them (the adapter is told) and binds the items again, taking holders of the same type
// from its pool before it asks the adapter for new ones. A changed item is bound again in its own
// holder, with the payload of the change.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final Map<Integer, ArrayDeque<ViewHolder>> pool = new HashMap<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        recycleAll();
        pool.clear();
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
            bindAll();
        }
    }

    /** Where the item shown in the child view stands in the adapter, or -1 (NO_POSITION). */
    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return -1;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    private void recycleAll() {
        for (ViewHolder holder : holders) {
            adapter.onViewRecycled(holder);
            holder.position = -1;
            pool.computeIfAbsent(holder.itemViewType, type -> new ArrayDeque<>()).push(holder);
        }
        holders.clear();
        removeAllViews();
    }

    void onDataSetChanged() {
        recycleAll();
        bindAll();
    }

    private void bindAll() {
        for (int position = 0; position < adapter.getItemCount(); position++) {
            int type = adapter.getItemViewType(position);
            ArrayDeque<ViewHolder> recycled = pool.get(type);
            ViewHolder holder = recycled == null || recycled.isEmpty() ? adapter.onCreateViewHolder(this, type) : recycled.pop();
            holder.itemViewType = type;
            holder.position = position;
            adapter.onBindViewHolder(holder, position, Collections.emptyList());
            addView(holder.itemView);
            holders.add(holder);
        }
    }

    void onItemChanged(int position, Object payload) {
        ViewHolder holder = holders.get(position);
        adapter.onBindViewHolder(holder, position, payload == null ? Collections.emptyList() : List.of(payload));
    }

    /** Makes the holders of the items and binds the items to them. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** With no payloads the item is bound in full. */
        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public void onViewRecycled(VH holder) {
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.onDataSetChanged();
            }
        }

        public final void notifyItemChanged(int position, Object payload) {
            if (recyclerView != null) {
                recyclerView.onItemChanged(position, payload);
            }
        }
    }

    /** The view of one item and where the item stands in the list. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int itemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }
}
