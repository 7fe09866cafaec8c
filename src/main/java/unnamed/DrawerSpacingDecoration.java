/*
 * Adds a top offset to RecyclerView items, read from the drawer spacing dimension each time
 * offsets are requested; other sides of the rect stay untouched.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class DrawerSpacingDecoration extends RecyclerView.ItemDecoration
{
    final Context context;

    public DrawerSpacingDecoration(final Context context) {
        super(null);
        this.context = context;
    }

    // Every child past position zero gets the drawer spacing above it.
    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        // NO_POSITION (-1) for a view with no adapter position also fails this test, so such views
        // get no spacing.
        if (parent.getChildAdapterPosition(view) > 0) {
            rect.top = this.context.getResources().getDimensionPixelSize(R.dimen.card_drawer_fs_spacing);
        }
    }
}
