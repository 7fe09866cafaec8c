package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;

/** The lists laid out in time (tracks, sequencer) that scroll together, to the time in view. */
public final class TrackViewRegistry {
    private final Set<RecyclerView> lists = new LinkedHashSet<>();
    private int scrollX;

    /** A new track list is bound: lists no longer shown are dropped. */
    public void attach(RecyclerView trackList) {
        lists.removeIf(list -> !list.isAttachedToWindow());
    }

    public void register(RecyclerView list) {
        lists.add(list);
        list.scrollTo(scrollX, 0);
    }

    public void unregister(RecyclerView list) {
        lists.remove(list);
    }

    public void scrollTo(int x) {
        scrollX = x;
        for (RecyclerView list : lists) {
            list.scrollTo(x, 0);
        }
    }
}
