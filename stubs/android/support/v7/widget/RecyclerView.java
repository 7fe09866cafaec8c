// Stand-in for the support library's RecyclerView (android.support.v7.widget): it lays out its
// adapter's items in order, top to bottom. It keeps the holders it made; when the data changes it
// recycles them (the adapter is told) and binds the items again, taking holders of the same type
// from its pool before it asks the adapter for new ones. A changed item is bound again in its own
// holder, with the payload of the change. Item decorations give each item's view its offsets (as
// margins); an inserted, removed or moved item goes through the item animator, and a removed
// item's view leaves once its animation ends. Members that the app calls by obfuscated names keep
// them: the item animator's o, p, q, r, s and l are animateAppearance, animateChange,
// animateDisappearance, animatePersistence, canReuseUpdatedViewHolder and dispatchMoveFinished;
// ItemHolderInfo's a and b are left and top; a holder's A, v and t are shouldIgnore, isRemoved and
// isInvalid. Its layout manager is the field l. It scrolls over its items, so it can scroll up
// (canScrollVertically(-1)) while an item lies above its top.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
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
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final State state = new State();
    private ItemAnimator itemAnimator;
    /** The layout manager, which says where the items stack. */
    public LayoutManager l;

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
            adapter.onAttachedToRecyclerView(this);
            bindAll();
        }
    }

    public void setLayoutManager(LayoutManager layout) {
        l = layout;
        if (layout != null) {
            layout.recyclerView = this;
            layout.attached();
        }
    }

    /** Each item takes the height it wants, as in a list that scrolls, whatever room is left. */
    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        super.measureChildWithMargins(child, widthSpec, widthUsed, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
    }

    /** Scrolled over its items: how far its top is below the first item's top. */
    @Override
    protected int computeVerticalScrollOffset() {
        return getChildCount() == 0 ? 0 : Math.max(0, getScrollY() + getPaddingTop() - getChildAt(0).getTop());
    }

    /** The height of its items (its own, when it has none). */
    @Override
    protected int computeVerticalScrollRange() {
        return getChildCount() == 0 ? getHeight()
                : getChildAt(getChildCount() - 1).getBottom() - getChildAt(0).getTop() + getPaddingTop() + getPaddingBottom();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        for (ViewHolder holder : holders) {
            applyDecorations(holder.itemView);
        }
    }

    public void setItemAnimator(ItemAnimator animator) {
        if (itemAnimator != null) {
            itemAnimator.recyclerView = null;
        }
        itemAnimator = animator;
        if (animator != null) {
            animator.recyclerView = this;
        }
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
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

    private void applyDecorations(View view) {
        Rect offsets = new Rect();
        for (ItemDecoration decoration : decorations) {
            decoration.getItemOffsets(offsets, view, this, state);
        }
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
        view.setLayoutParams(params);
    }

    private static ItemAnimator.ItemHolderInfo infoOf(View view) {
        ItemAnimator.ItemHolderInfo info = new ItemAnimator.ItemHolderInfo();
        info.a = view.getLeft();
        info.b = view.getTop();
        return info;
    }

    private void renumber() {
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).position = i;
        }
    }

    void onItemInserted(int position) {
        int type = adapter.getItemViewType(position);
        ViewHolder holder = adapter.onCreateViewHolder(this, type);
        holder.itemViewType = type;
        holders.add(position, holder);
        renumber();
        adapter.onBindViewHolder(holder, position, Collections.emptyList());
        addView(holder.itemView, position);
        applyDecorations(holder.itemView);
        if (itemAnimator != null && itemAnimator.o(holder, null, infoOf(holder.itemView))) {
            itemAnimator.runPendingAnimations();
        }
    }

    void onItemRemoved(int position) {
        ViewHolder holder = holders.remove(position);
        renumber();
        holder.removed = true;
        if (itemAnimator != null && itemAnimator.q(holder, infoOf(holder.itemView), null)) {
            itemAnimator.runPendingAnimations();
        } else {
            removeView(holder.itemView);
        }
    }

    void onItemMoved(int from, int to) {
        Map<ViewHolder, ItemAnimator.ItemHolderInfo> before = new HashMap<>();
        for (ViewHolder holder : holders) {
            before.put(holder, infoOf(holder.itemView));
        }
        ViewHolder moved = holders.remove(from);
        holders.add(to, moved);
        renumber();
        removeView(moved.itemView);
        addView(moved.itemView, to);
        if (itemAnimator == null) {
            return;
        }
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(getLeft(), getTop(), getRight(), getBottom());
        boolean pending = false;
        for (ViewHolder holder : holders) {
            pending |= itemAnimator.r(holder, before.get(holder), infoOf(holder.itemView));
        }
        if (pending) {
            itemAnimator.runPendingAnimations();
        }
    }

    void onAnimationFinished(ViewHolder holder) {
        if (holder.removed) {
            removeView(holder.itemView);
        }
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    private void recycleAll() {
        for (ViewHolder holder : holders) {
            adapter.onViewRecycled(holder);
            holder.position = -1;
            holder.invalid = true;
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
            holder.invalid = false;
            adapter.onBindViewHolder(holder, position, Collections.emptyList());
            addView(holder.itemView);
            holders.add(holder);
            applyDecorations(holder.itemView);
        }
    }

    // A grid layout manager lays the items out in its columns; decorations' offsets can be asked again.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (!(l instanceof GridLayoutManager)) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(width, resolveSize(((GridLayoutManager) l).measure(width), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (l instanceof GridLayoutManager) {
            ((GridLayoutManager) l).layout();
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
        if (pendingScroll >= 0) {
            scrollTo(0, pendingScroll);
            pendingScroll = -1;
        }
    }

    public void invalidateItemDecorations() {
        for (ViewHolder holder : holders) {
            applyDecorations(holder.itemView);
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

        public final void notifyItemInserted(int position) {
            if (recyclerView != null) {
                recyclerView.onItemInserted(position);
            }
        }

        public final void notifyItemRemoved(int position) {
            if (recyclerView != null) {
                recyclerView.onItemRemoved(position);
            }
        }

        /** Told when it is set on a list (the film strip keeps its list). */
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public final void notifyItemChanged(int position) {
            notifyItemChanged(position, null);
        }

        public final void notifyItemRangeInserted(int start, int count) {
            for (int i = 0; i < count; i++) {
                notifyItemInserted(start + i);
            }
        }

        public final void notifyItemMoved(int from, int to) {
            if (recyclerView != null) {
                recyclerView.onItemMoved(from, to);
            }
        }
    }

    /** Gives each item's view its offsets. */
    /** Says where a list's items stack. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        /** The list's scroll, as a state to restore. */
        public android.os.Parcelable saveState() {
            android.os.Bundle state = new android.os.Bundle();
            state.putInt("scroll", recyclerView.getScrollY());
            return state;
        }

        /** Scrolls the list back to the state saved once it is laid out again (by whichever layout). */
        public void restoreState(android.os.Parcelable state) {
            recyclerView.pendingScroll = ((android.os.Bundle) state).getInt("scroll");
        }

        /** Set on its list: a linear one turns the list its way. */
        void attached() {
        }
    }

    public abstract static class ItemDecoration {

        public ItemDecoration() {
        }

        protected ItemDecoration(Object unused) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    /** The state of a layout pass. */
    public static class State {
    }

    /** Animates the items that come, go, move and change. */
    public abstract static class ItemAnimator {
        RecyclerView recyclerView;

        /** An item's place: a is its left, b its top. */
        public static class ItemHolderInfo {
            public int a;
            public int b;
        }

        /** An item came into view; preLayoutInfo is null when it was not laid out before. True when it animates. */
        public abstract boolean o(ViewHolder holder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo);

        /** An item changed. True when it animates. */
        public abstract boolean p(ViewHolder oldHolder, ViewHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo);

        /** An item left; postLayoutInfo is null when it is gone. True when it animates. */
        public abstract boolean q(ViewHolder holder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo);

        /** An item stayed, maybe at another place. True when it animates. */
        public abstract boolean r(ViewHolder holder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo);

        /** Whether a changed item may be bound again in its own holder. */
        public abstract boolean s(ViewHolder viewHolder);

        public abstract void runPendingAnimations();

        public abstract void endAnimation(ViewHolder holder);

        public abstract void endAnimations();

        public abstract boolean isRunning();

        /** The move of this item is over. */
        public final void l(ViewHolder holder) {
            dispatchAnimationFinished(holder);
        }

        public final void dispatchAnimationFinished(ViewHolder holder) {
            if (recyclerView != null) {
                recyclerView.onAnimationFinished(holder);
            }
        }
    }

    /** The view of one item and where the item stands in the list. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int itemViewType;
        boolean removed;
        boolean invalid;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        /** Whether the layout ignores this holder (shouldIgnore): never here. */
        public final boolean A() {
            return false;
        }

        /** Whether the item was removed from the list (isRemoved). */
        public final boolean v() {
            return removed;
        }

        /** Whether the holder's binding is out of date, as when it is recycled (isInvalid). */
        public final boolean t() {
            return invalid;
        }
    }

    // Members the editor's timeline calls by obfuscated names: ai setAdapter, ak
    // setItemAnimator, am setLayoutManager, e getItemDecorationCount, aK addItemDecoration, aD
    // removes the first item decoration, C stopScroll (this list does not fling, so nothing runs on).
    public final void ai(Adapter adapter) {
        setAdapter(adapter);
    }

    public final void ak(ItemAnimator animator) {
        setItemAnimator(animator);
    }

    public final void am(LayoutManager layout) {
        setLayoutManager(layout);
    }

    public final int e() {
        return decorations.size();
    }

    public final void aK(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public final void aD() {
        decorations.remove(0);
        invalidateItemDecorations();
    }

    public final void C() {
    }

    /** The listeners of the list's scrolling. */
    public final List<OnScrollListener> scrollListeners = new ArrayList<>();

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    // Members the media grid calls by obfuscated names: aI addItemDecoration, aK
    // setLayoutManager, a and aP bind the items again and lay out the decorations again.
    int pendingScroll = -1;

    public final void aI(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public final void aK(LayoutManager layout) {
        setLayoutManager(layout);
    }

    public final void a() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void aP() {
        invalidateItemDecorations();
    }
}
