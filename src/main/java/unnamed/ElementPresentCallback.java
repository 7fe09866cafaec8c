package unnamed;

import android.view.View;

/**
 * Told when the inline element presenter has presented a row's engagement bar: the bar goes into the
 * row, unless the row was bound again or recycled meanwhile.
 */
public final class ElementPresentCallback {
    private final PlaylistVideoItemViewHolder row;
    private final InlineElementPresenter presenter;
    private final PresentContext state;

    public ElementPresentCallback(PlaylistVideoItemViewHolder row, InlineElementPresenter presenter, PresentContext state,
            ResolvedElement element) {
        this.row = row;
        this.presenter = presenter;
        this.state = state;
    }

    public void onPresented(View view) {
        if (row.overlayController != presenter || row.itemContext != state) {
            return;
        }
        row.clearEngagementBar();
        row.engagementBarContainer.addView(view);
        row.engagementBarContainer.setVisibility(View.VISIBLE);
    }
}
