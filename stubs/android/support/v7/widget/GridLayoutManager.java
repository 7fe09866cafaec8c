// Stand-in for the support library's GridLayoutManager: the items stand in rows of b (the span
// count) columns of equal width, each row as tall as its tallest item with its margins. A position
// scrolled to is brought to the list's top at the next layout.
package android.support.v7.widget;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup.MarginLayoutParams;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    /** The span count. */
    public int b;
    private int pendingPosition = -1;

    public GridLayoutManager(int spanCount) {
        b = spanCount;
    }

    public void setSpanCount(int spanCount) {
        b = spanCount;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    /** The first item whose view reaches below the list's scrolled top, or -1. */
    public int findFirstVisibleItemPosition() {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child.getBottom() > recyclerView.getScrollY()) {
                return recyclerView.getChildAdapterPosition(child);
            }
        }
        return -1;
    }

    public void scrollToPosition(int position) {
        pendingPosition = position;
        recyclerView.requestLayout();
    }

    /** Measures the items in their columns; gives the rows' height. */
    int measure(int width) {
        RecyclerView list = recyclerView;
        int column = (width - list.getPaddingLeft() - list.getPaddingRight()) / b;
        int height = list.getPaddingTop() + list.getPaddingBottom();
        int row = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, column - params.leftMargin - params.rightMargin), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            row = Math.max(row, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            if (i % b == b - 1 || i == list.getChildCount() - 1) {
                height += row;
                row = 0;
            }
        }
        return height;
    }

    void layout() {
        RecyclerView list = recyclerView;
        int column = (list.getWidth() - list.getPaddingLeft() - list.getPaddingRight()) / b;
        int top = list.getPaddingTop();
        int row = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int left = list.getPaddingLeft() + i % b * column + params.leftMargin;
            child.layout(left, top + params.topMargin, left + child.getMeasuredWidth(), top + params.topMargin + child.getMeasuredHeight());
            row = Math.max(row, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            if (i % b == b - 1) {
                top += row;
                row = 0;
            }
        }
        RecyclerView.ViewHolder pending = list.findViewHolderForAdapterPosition(pendingPosition);
        if (pending != null) {
            list.scrollTo(0, pending.itemView.getTop() - ((MarginLayoutParams) pending.itemView.getLayoutParams()).topMargin);
        }
        pendingPosition = -1;
    }
}
