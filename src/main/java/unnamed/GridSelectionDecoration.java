/*
 * Pads each picked media grid cell on every side, checking the peer's media source selection on
 * each layout pass.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Marks the picked cells: each is inset by R.dimen.media_grid_selected_inset. */
public final class GridSelectionDecoration extends RecyclerView.ItemDecoration {
    private final MediaGridPeer peer;

    public GridSelectionDecoration(MediaGridPeer peer) {
        this.peer = peer;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A negative position means the view has no adapter item (for example while it is being
        // removed), so it gets no inset.
        if (position >= 0 && peer.mediaSource.selected.contains(peer.mediaSource.itemAt(position))) {
            int inset = view.getResources().getDimensionPixelSize(anddea.youtube.R.dimen.media_grid_selected_inset);
            // The inset is added to each existing offset: an 8 px inset turns 0,0,0,0 into
            // 8,8,8,8.
            rect.set(rect.left + inset, rect.top + inset, rect.right + inset, rect.bottom + inset);
        }
    }
}
