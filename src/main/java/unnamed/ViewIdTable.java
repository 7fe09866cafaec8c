package unnamed;

import anddea.youtube.R;

/** The ids of the timeline's views. */
public final class ViewIdTable {
    public static final int[] ids = {R.id.timeline_wrapper, R.id.timeline_root, R.id.timeline_track_list, R.id.time_indicator};

    private ViewIdTable() {
    }
}
