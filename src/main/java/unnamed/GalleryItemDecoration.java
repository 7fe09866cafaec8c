/*
 * Gives every gallery item the same margin on all four sides. The size is read once from
 * resources, so each layout pass reuses the pixel value.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import anddea.youtube.R;

/**
 * Spaces the gallery's items by the gallery's item margin.
 */
public final class GalleryItemDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public GalleryItemDecoration(Resources resources) {
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        margin = resources.getDimensionPixelOffset(R.dimen.generated_thumbnails_gallery_item_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(margin, margin, margin, margin);
    }
}
