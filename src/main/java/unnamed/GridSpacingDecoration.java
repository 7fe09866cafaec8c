/*
 * Adds spacing around each grid cell: an item's column is its adapter position modulo a value read
 * from the grid layout manager, outer sides get the full padding dimension and inner sides get
 * half, so two neighbouring cells add up to one full gap.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public GridSpacingDecoration(ScheduledEventsFragmentPeer peer) {
        super(null);
        this.peer = peer;
    }

    final ScheduledEventsFragmentPeer peer;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int i;
        int j;
        int k;
        i = ((GridLayoutManager) recyclerView.l).b;
        j = recyclerView.getChildAdapterPosition(view) % i;
        k =
                peer.fragment
                        .getResources()
                        .getDimensionPixelSize(anddea.youtube.R.dimen.lc_scheduled_event_padding);
        // Half padding between columns, full padding on the outer edges.
        rect.right = rect.left = (k / 2);
        rect.bottom = k;
        // With i = 3 and k = 16, position 3 is column 0 and gets left 16, right 8; position 4 gets
        // 8 and 8; position 5 gets left 8, right 16. With i = 1 both checks pass and both sides
        // become 16. An odd k such as 15 gives inner sides of 7.
        if (j == 0) {
            rect.left = k;
            j = 0;
        }
        if (j == i - 1) {
            rect.right = k;
        }
    }
}
