/*
 * Builds one tappable text row for each video inside a container, padded on all sides by the
 * pair-with-TV row dimension; release empties the container.
 */
package unnamed;

import anddea.youtube.R;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.function.Consumer;

/**
 * Binds videos as rows of a container, each tap going to the binder's consumer; release takes the
 * rows away.
 */
public final class RowBinder {
    private final ViewGroup container;
    private final Consumer<PlaylistVideo> onTap;

    RowBinder(ViewGroup container, Consumer<PlaylistVideo> onTap) {
        this.container = container;
        this.onTap = onTap;
    }

    public void bind(List<PlaylistVideo> videos) {
        // Clearing first makes a repeated bind replace the old rows instead of adding to them; an
        // empty list leaves the container empty.
        container.removeAllViews();
        int padding = container.getResources().getDimensionPixelSize(R.dimen.mdx_pair_with_tv_row_padding);
        for (PlaylistVideo video : videos) {
            TextView row = new TextView(container.getContext());
            row.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
            row.setPadding(padding, padding, padding, padding);
            row.setText(video.title);
            // Each listener captures the video of its own row, so a tap passes that video to the
            // consumer.
            row.setOnClickListener(view -> onTap.accept(video));
            container.addView(row);
        }
    }

    public void release() {
        container.removeAllViews();
    }
}
