/*
 * Caches a row's subviews, with two constructors for two row layouts that fill the same four
 * fields with different kinds of objects.
 */
package unnamed;

import anddea.youtube.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ResultViewHolder extends RecyclerView.ViewHolder
{
    public final Object domainView;
    public final View mediaView;
    public final Object titleView;
    public final TextView actionView;

    /**
     * All four fields hold views looked up by id from this layout.
     */
    public ResultViewHolder(final View view) {
        super(view);
        this.mediaView = (ImageView)view.findViewById(R.id.image);
        this.domainView = (TextView)view.findViewById(R.id.domain);
        this.titleView = (TextView)view.findViewById(R.id.title);
        this.actionView = (TextView)view.findViewById(R.id.call_to_action);
    }
    /**
     * Here actionView holds the title text, mediaView the subtitle text, and the two Object fields
     * hold the passed listener and binder rather than views.
     */
    public ResultViewHolder(View view, final LocationItemListener domainView, final LocationItemBinder titleView) {
        super(view);
        this.actionView = (TextView)view.findViewById(R.id.location_search_item_title);
        this.mediaView = (TextView)view.findViewById(R.id.location_search_item_subtitle);
        this.domainView = domainView;
        this.titleView = titleView;
    }
}
