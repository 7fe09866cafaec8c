package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and changes time range renderers.
 */
public final class TimeRangeRenderers {
    private TimeRangeRenderers() {
    }

    /** A copy of the renderer with the option at the index chosen in the list given. */
    public static TimeRangeRenderer withSelection(TimeRangeRenderer renderer, int list, int index) {
        int[] selected = renderer.selected.clone();
        selected[list] = index;
        return new TimeRangeRenderer(renderer.options, selected);
    }

    public static List getOptionItems(TimeRangeRenderer renderer, int list) {
        return renderer.options.get(list);
    }

    /** The options chosen, list by list. */
    public static List getSelectedOptions(TimeRangeRenderer renderer) {
        List options = new ArrayList();
        for (int list = 0; list < renderer.selected.length; list++) {
            if (renderer.selected[list] >= 0) {
                options.add(new SelectedOption(list, renderer.selected[list]));
            }
        }
        return options;
    }
}
