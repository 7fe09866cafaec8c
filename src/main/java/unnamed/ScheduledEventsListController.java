/*
 * Shows a schedule's events in a RecyclerView. The peer hands over each list through setEvents,
 * which swaps the held list and tells the adapter to redraw. The inner adapter reads that shared
 * list for its count and binds each row's title and its start time as the formatter renders it. Of
 * the constructor's arguments, only the context and the formatter are kept.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows a schedule's events in its adapter's list: each with its title and when it starts.
 */
public final class ScheduledEventsListController {
    public final RecyclerView.Adapter adapter = new EventsAdapter();
    private final Context context;
    private final EventTimeFormatter timeFormatter;
    /**
     * Starts empty, so the adapter reports zero rows before the first setEvents; it must never be
     * null, or getItemCount throws.
     */
    private List<ScheduledEvent> events = List.of();

    public ScheduledEventsListController(Context context, StreamRequester liveStreamService, InteractionLogger eventInteractions,
            Navigator navigator, CommandRouter adEventContext, ThumbnailLoader thumbnailLoader, EventTimeFormatter timeFormatter,
            ScheduledEventsFragmentPeer peer) {
        this.context = context;
        this.timeFormatter = timeFormatter;
    }

    /**
     * Replaces the held list without copying it, then rebinds every row.
     */
    void setEvents(List<ScheduledEvent> events) {
        this.events = events;
        adapter.notifyDataSetChanged();
    }

    private final class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return events.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passes false so the RecyclerView attaches the row itself; the anonymous subclass is
            // needed because ViewHolder is abstract.
            return new RecyclerView.ViewHolder(
                    LayoutInflater.from(context).inflate(anddea.youtube.R.layout.lc_scheduled_event_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ScheduledEvent event = events.get(position);
            ((TextView) holder.itemView.findViewById(anddea.youtube.R.id.scheduled_event_title)).setText(event.title);
            ((TextView) holder.itemView.findViewById(anddea.youtube.R.id.scheduled_event_time))
                    .setText(timeFormatter.format(event.startTime));
        }
    }
}
