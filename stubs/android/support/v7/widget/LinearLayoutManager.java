// Stand-in for the support library's LinearLayoutManager: the items stack in a column from the
// list's top, or from its bottom once t (setStackFromEnd) is given true, as a chat keeps its
// latest messages at the bottom; made with HORIZONTAL, they stand in a row.
package android.support.v7.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    private final int orientation;

    public LinearLayoutManager(Context context) {
        orientation = 1;
    }

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    @Override
    void attached() {
        recyclerView.setOrientation(orientation == HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    public void t(boolean stackFromEnd) {
        if (recyclerView != null) {
            recyclerView.setGravity(stackFromEnd ? Gravity.BOTTOM : Gravity.TOP);
        }
    }
}
