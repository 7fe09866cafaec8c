/*
 * Lays the grid out in columns whose count comes from a resource, so it can differ by device
 * configuration.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/** The media grid's columns: R.integer.media_grid_columns of them. */
public class MediaGridLayoutManager extends GridLayoutManager {
    public MediaGridLayoutManager(Context context) {
        super(context.getResources().getInteger(anddea.youtube.R.integer.media_grid_columns));
    }
}
