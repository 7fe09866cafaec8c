/*
 * Keeps a header row's view together with the who's-watching adapter passed in, fixed for the
 * holder's life.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The holder of the who's-watching header.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final WhosWatchingAdapter adapter;

    public HeaderViewHolder(WhosWatchingAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
