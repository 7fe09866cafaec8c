// Stand-in for the support library's LinearLayoutManager: the items stack in a column from the
// list's top, or from its bottom once t (setStackFromEnd) is given true, as a chat keeps its
// latest messages at the bottom.
package android.support.v7.widget;

import android.content.Context;
import android.view.Gravity;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    public void t(boolean stackFromEnd) {
        if (recyclerView != null) {
            recyclerView.setGravity(stackFromEnd ? Gravity.BOTTOM : Gravity.TOP);
        }
    }
}
