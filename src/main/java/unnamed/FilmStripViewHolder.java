package unnamed;

import anddea.youtube.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A cell of the film strip: its thumbnail and its chapter title.
 */
public final class FilmStripViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView chapterTitle;

    public FilmStripViewHolder(View view, short[] unused) {
        super(view);
        thumbnail = view.findViewById(R.id.film_strip_thumbnail);
        chapterTitle = view.findViewById(R.id.film_strip_chapter_title);
    }
}
