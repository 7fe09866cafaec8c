package unnamed;

import java.util.List;

/**
 * A time range's option lists (0 the start, 1 the end) and the index chosen in each (-1 none).
 */
public final class TimeRangeRenderer {
    final List<List> options;
    final int[] selected;

    public TimeRangeRenderer(List<List> options, int[] selected) {
        this.options = options;
        this.selected = selected;
    }
}
