package unnamed;

import android.view.View;

/**
 * A click listener that the playlist row shares, picked by index: 0 is told of a click of the row,
 * which the offline helper logs when the video is downloaded.
 */
public final class PlaylistItemClickListener implements View.OnClickListener {
    private final Object target;
    private final int index;

    public PlaylistItemClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                PlaylistVideoItemViewHolder row = (PlaylistVideoItemViewHolder) target;
                row.offlineHelper.logClick(row.itemContext.interactionLogger, row.itemData);
                break;
            }
            default:
                throw new IllegalStateException("No click handler " + index);
        }
    }
}
