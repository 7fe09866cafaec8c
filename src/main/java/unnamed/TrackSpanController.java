/*
 * Feeds a RecyclerView adapter with one track's segment items and sizes each span in pixels from
 * the time range and scale. setTimeRange has to run before the first bind, because binding reads
 * both. setItems swaps the whole list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.libraries.youtube.creation.timeline.ui.spanrecyclerview.SpanLayoutManager;

import java.time.Duration;
import java.util.List;

import kotlin.ranges.ClosedRange;

/** The spans of a track: its segment items over the time range (in ms), at the scale, each from the end of the one before. */
public final class TrackSpanController {
    /** What a tap on a span selects through. */
    public final TimelineStateStore dependencies;
    private final SpanViewFactoryWrapper factory;
    private ClosedRange range;
    private TimeScale scale;
    private List items = List.of();
    public final RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(factory.create(parent)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SegmentItem item = (SegmentItem) items.get(position);
            // The gap is measured from the previous item's end, or from the range's start for the
            // first item; a range starting at 1000 ms and a first segment starting at 1500 ms give
            // a 500 ms gap.
            Duration after = position == 0 ? Duration.ofMillis((Integer) range.getStart()) : ((SegmentItem) items.get(position - 1)).segment.end;
            Duration gap = item.segment.start.minus(after);
            // A segment starting before the previous one ends gives a negative gap, which is
            // clamped to zero so the margin is never negative.
            factory.bind((FrameLayout) holder.itemView, item, (int) scale.toPixels(gap.isNegative() ? Duration.ZERO : gap),
                    (int) scale.toPixels(item.segment.duration));
        }
    };

    public TrackSpanController(SpanLayoutManager layoutManager, SpanViewFactoryWrapper factory, TimelineStateStore dependencies) {
        this.factory = factory;
        this.dependencies = dependencies;
    }

    public void setTimeRange(ClosedRange range, TimeScale scale) {
        this.range = range;
        this.scale = scale;
    }

    /**
     * Every row is rebound because each span's gap depends on its neighbour's end, so one changed
     * item can shift the next.
     */
    public void setItems(List items) {
        this.items = items;
        adapter.notifyDataSetChanged();
    }
}
