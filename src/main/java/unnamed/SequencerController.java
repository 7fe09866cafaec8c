/*
 * Keeps the sequencer in step with the timeline state store. On each state it gives the span
 * adapter holder the visible time range with the viewport's scale, then rebuilds the items from
 * the primary segments only. startObserving registers the listener. detach removes it, unregisters
 * the recycler view, clears its adapter and drops it.
 */
package unnamed;

import com.google.android.libraries.youtube.creation.timeline.ui.spanrecyclerview.SpanLayoutManager;
import com.google.android.libraries.youtube.creation.timeline.ui.spanrecyclerview.TimedItemRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

/** The sequencer over the tracks: the project's primary clips in a row, the selected one marked. */
public final class SequencerController implements TimelineStateListener {
    public final TrackSpanController adapterHolder;
    public final SpanLayoutManager layoutManager;
    public final TrackViewRegistry recyclerBinder;
    public TimedItemRecyclerView recyclerView;
    private final TimelineStateStore store;

    public SequencerController(TrackSpanController adapterHolder, SpanLayoutManager layoutManager, TrackViewRegistry recyclerBinder, TimelineStateStore store) {
        this.adapterHolder = adapterHolder;
        this.layoutManager = layoutManager;
        this.recyclerBinder = recyclerBinder;
        this.store = store;
    }

    public void detach() {
        store.removeListener(this);
        if (recyclerView != null) {
            recyclerBinder.unregister(recyclerView);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
    }

    public void startObserving() {
        TimelineStateStore.addListener(store, this);
    }

    @Override
    public void bindTimeline(Object state, Object previous) {
        TimelineState now = (TimelineState) state;
        TimelineViewState view = now.viewState;
        // The visible range's Durations become int milliseconds: from 1.5 s to 4 s gives
        // 1500..4000.
        adapterHolder.setTimeRange(RangesKt.rangeTo(Integer.valueOf((int) ((java.time.Duration) view.visibleRange.getStart()).toMillis()),
                Integer.valueOf((int) ((java.time.Duration) view.visibleRange.getEndInclusive()).toMillis())), view.composition.viewport.scale);
        List items = new ArrayList();
        for (Object s : now.segments) {
            TimelineSegment segment = (TimelineSegment) s;
            // Segments without the PRIMARY trait get no item.
            if (segment.traits.contains(SegmentTrait.PRIMARY)) {
                // Only the segment whose id is the selected one gets both markers, and none is
                // marked while no id is selected.
                boolean marked = now.selectedSegmentId != null && segment.id == now.selectedSegmentId;
                // These items have no click listener or description; the selected flag, mode and
                // duration come from the view state, the same for each item.
                items.add(new SegmentItem(segment, marked, marked, null, view.selected, view.mode, view.duration, null));
            }
        }
        // The whole list is replaced on each state, and is empty when no segment is primary.
        adapterHolder.setItems(items);
    }
}
