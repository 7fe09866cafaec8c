/*
 * Gives each grid cell the same inset on all four sides, so two neighbouring cells end up two
 * spacings apart.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** The media grid's spacing: each cell keeps R.dimen.media_grid_spacing around it. */
public final class MediaGridSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // The spacing is read in pixels on each call.
        int space = view.getResources().getDimensionPixelSize(anddea.youtube.R.dimen.media_grid_spacing);
        rect.set(space, space, space, space);
    }
}
