/*
 * Wraps a presenter's inflated view as a RecyclerView holder and, when the system font scale is at
 * least 1.3, widens the view from its configured width.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class WhosWatchingViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_PADDING = 0;
    public final WhosWatchingItemPresenter presenter;

    public WhosWatchingViewHolder(WhosWatchingItemPresenter presenter) {
        super(presenter.itemView);
        this.presenter = presenter;

        Context context = this.itemView.getContext();

        View view = this.itemView;

        // Widen the item for large font scales so the profile info still fits.
        if (context.getResources().getConfiguration().fontScale >= 1.3f) {
            float fontScale = context.getResources().getConfiguration().fontScale;
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.avatar_info_container_width);
            if (fontScale >= 1.3f) {
                float baseWidth = dimensionPixelSize;
                // The width grows by 60% of the scale above 1.0: a 100 px base at scale 1.5
                // becomes round(0.5 × 0.6 × 100 + 100) = 130 px.
                dimensionPixelSize = Math.round((fontScale + -1.0f) * 0.6f * baseWidth + baseWidth);
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Without layout params, the width is left as laid out.
            if (layoutParams != null) {
                layoutParams.width = dimensionPixelSize;
                view.setLayoutParams(layoutParams);
            }
        }
    }
}
