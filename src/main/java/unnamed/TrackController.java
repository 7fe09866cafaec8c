/*
 * Drives a RecyclerView of track rows from the timeline state store: bindTimeline rebuilds the row
 * list only when the sequence of track ids changes, and the adapter binds each row's presenter to
 * its TrackModel. startObserving registers with the store; detach unregisters, stops the guideline
 * controller and drops the adapter. scrollTo moves both the range tracker and the registry to a
 * time, and trackBounds finds a visible row by its track id.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The track list: a row (TimelineTrackPresenter) for each track of the state, scrolled to the time in view, and its snap guideline. */
public final class TrackController implements TimelineStateListener {
    public final TimelineTrackConfig layoutConfig;
    public final TrackViewRegistry recyclerHelper;
    public final GuidelineOverlayController guidelineController;
    public RecyclerView recyclerView;
    private final TimelineStateStore store;
    private final RangeTracker rangeTracker;
    private final TrackPresenter presenters;
    /**
     * Starts empty, so the adapter shows no rows until the first bindTimeline.
     */
    private List<TrackModel> rows = new ArrayList<>();
    public final RecyclerView.Adapter adapter = new RecyclerView.Adapter<Row>() {
        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(presenters.create(parent));
        }

        @Override
        public void onBindViewHolder(Row row, int position) {
            // The track id is stored on the holder so trackBounds can match a row without reading
            // the adapter's list.
            row.trackId = rows.get(position).trackId;
            row.presenter.present(new PresentContext(), rows.get(position));
        }

        @Override
        public void onViewRecycled(Row row) {
            // Unbinds the presenter when RecyclerView recycles the row, before the row is bound to
            // another track.
            row.presenter.unbind(new ItemUnbindContext());
        }
    };

    public TrackController(TimelineStateStore store, RangeTracker rangeTracker, TrackPresenter presenters, TrackViewRegistry registry,
            TimelineTrackConfig config, LifecycleOwner owner) {
        this.store = store;
        this.rangeTracker = rangeTracker;
        this.presenters = presenters;
        this.recyclerHelper = registry;
        this.layoutConfig = config;
        this.guidelineController = new GuidelineOverlayController(owner, store.anchors, rangeTracker, 1);
    }

    public void detach() {
        store.removeListener(this);
        guidelineController.stopObserving();
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
    }

    public void startObserving() {
        TimelineStateStore.addListener(store, this);
    }

    /** The first track is the primary one; rows are made again when the tracks change. */
    @Override
    public void bindTimeline(Object state, Object previous) {
        List<TrackModel> now = new ArrayList<>();
        for (Object track : ((TimelineState) state).tracks) {
            // now.isEmpty() is true only for the first track, which marks it as the primary one.
            now.add(new TrackModel(((Track) track).id, now.isEmpty()));
        }
        // Only the id sequences are compared. With tracks 3 and 7 already shown, a state with 3
        // and 7 and changed segments causes no refresh, while 7 and 3, or 3, 7 and 9, rebuilds
        // every row.
        if (!now.stream().map(r -> r.trackId).toList().equals(rows.stream().map(r -> r.trackId).toList())) {
            rows = now;
            adapter.notifyDataSetChanged();
        }
    }

    public void scrollTo(Long millis) {
        Duration time = Duration.ofMillis(millis);
        rangeTracker.scrollTo(time);
        // The scale turns the time into a pixel offset, truncated to int, for the registry's
        // scroll.
        recyclerHelper.scrollTo((int) rangeTracker.scale.toPixels(time));
    }

    /** Where the track's row is in the track list, or null when it shows none. */
    public Rect trackBounds(long trackId) {
        // Only the children laid out now are searched, so a track without a row on screen returns
        // null, as does a null recyclerView.
        for (int i = 0; recyclerView != null && i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(recyclerView.getChildAdapterPosition(child));
            if (holder instanceof Row && ((Row) holder).trackId == trackId) {
                return new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            }
        }
        return null;
    }

    static final class Row extends RecyclerView.ViewHolder {
        final TimelineTrackPresenter presenter;
        long trackId;

        Row(TimelineTrackPresenter presenter) {
            super(presenter.getView());
            this.presenter = presenter;
        }
    }
}
