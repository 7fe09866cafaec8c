/*
 * Supplies a RecyclerView with one item per fixed time slice of a FilmStripTimeline and maps
 * scroll positions back to playback times. buildItems slices the timeline into FilmStripItem
 * ranges. applyMarkers then turns the items that contain timeline markers into wider chapter
 * items. getPositionTimeMs reads the same ranges and widths to turn an item index plus a pixel
 * offset into milliseconds, while onBindViewHolder requests each thumbnail and sizes the recycled
 * view. timeline must be assigned before buildItems does anything, and markers only land once
 * items exist.
 */
package unnamed;

import anddea.youtube.R;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.player.features.overlay.timebar.TimelineMarker;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilmStripAdapter extends RecyclerView.Adapter {
    /**
     * The width of a thumbnail item in pixels.
     */
    public final int thumbWidth;

    /**
     * The size of a chapter item in pixels.
     */
    public final int chapterWidth;

    /**
     * {@link FilmStripItem}'s which make up this film strip.  Chapter items use the chapter width,
     * all others the thumbnail width; the list is used to translate a horizontal offset into the
     * underlying playback time.
     */
    public final List items;

    /**
     * The visible recycler view.
     */
    public RecyclerView recyclerView;
    /**
     * Set by buildItems once it has run against a timeline, even when that timeline produced no
     * items.
     */
    public boolean isTimelineLoaded;

    private final ThumbnailLoader thumbnailLoader;
    private final HostActivity fragment;
    public final FilmStripListener listener;
    private final Resources resources;

    public final ThumbnailCache thumbnailCache;
    public final FilmStripStateFactory filmStripState;
    public FilmStripTimeline timeline;
    /**
     * Passed to the thumbnail loader on every bind; starts at 0.
     */
    public int currentChunk;
    public int selectedIndex;

    public FilmStripAdapter(HostActivity fragment, ThumbnailLoader thumbnailLoader,
                            FilmStripComponents fsStateFactory, FilmStripListener listener) {
        super();
        this.thumbnailLoader = thumbnailLoader;
        this.fragment = fragment;
        this.listener = listener;
        this.resources = fragment.getResources();

        this.filmStripState = fsStateFactory.createState(2);
        this.thumbnailCache = new ThumbnailCache(fragment);
        this.thumbWidth =
                fragment.getResources().getDimensionPixelSize(R.dimen.fine_scrubbing_film_strip_item_width);
        this.chapterWidth =
                fragment.getResources()
                        .getDimensionPixelSize(R.dimen.fine_scrubbing_film_strip_chapter_width);
        this.items = new ArrayList<FilmStripItem>();
        this.currentChunk = 0;
        this.selectedIndex = -1;
    }

    /**
     * Populates the {@link FilmStripItem}'s contained within this film strip adapter.
     */
    public final void buildItems() {
        // Builds only while items is empty, so calls after a build that produced items change
        // nothing.
        if (timeline != null && items.isEmpty()) {
            List items = this.items;
            FilmStripTimeline timeline = this.timeline;
            items.clear();
            if (timeline != null) {
                long sample = timeline.getIntervalMs();
                // Item i covers [i*interval, min((i+1)*interval, duration)). With interval 10000,
                // duration 25000 and count 5 the items are [0,10000), [10000,20000) and
                // [20000,25000); i=3 stops the loop because 30000 is past the duration.
                for (int i = 0; i < timeline.getCount() && ((long) i) * sample < timeline.durationMs; i++) {
                    items.add(new FilmStripItem(((long) i) * sample, Math.min(((long) (i + 1)) * sample,
                            timeline.durationMs)));
                }
            }

            if (!items.isEmpty()) {
                notifyItemRangeInserted(0, items.size());
            }

            isTimelineLoaded = true;
        }
    }

    /**
     * Walks markers and items together and relies on both ascending in time. A marker inside the
     * current item makes it a chapter item (type 2) titled from the marker. A marker past the
     * item's end advances to the next item and, through i--, retries the same marker. A marker
     * before the item's start is dropped. With items [0,10000) and [10000,20000) and markers at
     * 12000 and 15000, item 1 is marked, then retitled by 15000. Markers left when items run out
     * are not applied.
     */
    public final void applyMarkers(TimelineMarker[] markers) {
        List items = this.items;
        if (!items.isEmpty() && markers != null && markers.length > 0) {
            int index = 0;
            for (int i = 0; index < items.size() && i < markers.length; i++) {
                TimelineMarker marker = markers[i];
                long markerTimeMs = marker.timeMs;
                FilmStripItem item = (FilmStripItem) items.get(index);
                if (markerTimeMs < item.startMs || markerTimeMs >= item.endMs) {
                    if (markerTimeMs >= item.startMs) {
                        // Marker lies beyond this item: retry it on the next item.
                        index++;
                        i--;
                    }
                } else {
                    item.type = 2;
                    // String.valueOf turns a null title into the text "null".
                    item.chapterTitle = String.valueOf(marker.title);
                    notifyItemChanged(index);
                }
            }
            Iterator it = items.iterator();
            while (it.hasNext()) {
                FilmStripItem markedItem = (FilmStripItem) it.next();
                int type = markedItem.type;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Interpolates linearly across the item, using its on-screen width (chapter or thumbnail) as
     * the pixel span. With thumbWidth 100 px, item [10000,20000) and an offset of 25 px the result
     * is 10000 + 25/100 × 10000 = 12500. An empty list yields 0.
     */
    final long getPositionTimeMs(FilmStripOffset fsOffset) {
        List items = this.items;
        long durationMs = 0;
        if (items.isEmpty()) {
            return 0;
        }

        int index = fsOffset.index;
        // limitMs is the endMs of the item that GuavaHelpers.G returns for items. It is returned
        // for an index at or past the end and is the upper bound given to NumberClamp.H below,
        // with 0 as the lower.
        long limitMs = ((FilmStripItem) GuavaHelpers.G(items)).endMs;
        if (index >= items.size()) {
            return limitMs;
        }
        FilmStripItem item = (FilmStripItem) items.get(index);

        int numerator = item.type == 2 ? chapterWidth : thumbWidth;

        int partialOffsetPx = fsOffset.itemOffsetPx;
        durationMs = (long) (item.startMs + partialOffsetPx / (double) numerator * (item.endMs - item.startMs));
        durationMs = NumberClamp.H(durationMs, 0L, limitMs);

        return durationMs;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.film_strip_thumbnail_item, parent,
                        false);
        // One layout serves both item kinds; onBindViewHolder sets the width and the title
        // visibility per position.
        return new FilmStripViewHolder(view, (short[]) null);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView view) {
        recyclerView = view;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        FilmStripViewHolder holder = (FilmStripViewHolder) vh;

        // The thumbnail request goes out for every bound position, using currentChunk, before the
        // bounds check below; its success callback receives the holder.
        ListenableFuture future =
                this.thumbnailLoader.loadThumbnail(timeline, currentChunk, position, null);
        FutureCallbacks.addCallback(fragment, future, new FailureCallback(16),
                new SuccessCallback(holder, 4));
        if (position < items.size()) {
            View itemView = holder.itemView;
            itemView.setOnTouchListener(new ThumbnailTouchListener(this, position));
            FilmStripItem item = (FilmStripItem) items.get(position);
            Object titleView = holder.chapterTitle;
            Object thumbnailView = holder.thumbnail;
            Resources resources = this.resources;
            long midpointMs = 0;
            if (item != null) {
                long endMs = item.endMs;
                // The content description speaks the item's midpoint; [10000,20000) is described
                // at 15000 ms.
                midpointMs = (long) (item.startMs + ((endMs - item.startMs) * 0.5d));
            }
            ((ImageView) thumbnailView).setContentDescription(resources.getString(
                    R.string.accessibility_thumbnail_navigation_text,
                    SpokenTimeFormatter.o(resources, TimeBarView.format(midpointMs))));
            // A chapter item shows its title and takes chapterWidth only when GuavaHelpers.aM
            // returns false for the title; otherwise it renders like a thumbnail.
            if (item.type == 2 && !GuavaHelpers.aM(item.chapterTitle)) {
                TextView chapterTitleView = (TextView) titleView;
                chapterTitleView.setText(item.chapterTitle);
                chapterTitleView.setVisibility(View.VISIBLE);
                // Layout params change only when the current width differs, which avoids a
                // relayout on every bind.
                if (itemView.getWidth() != chapterWidth) {
                    ThemeAttrResolver.updateLayoutParams(itemView, new WidthAdjustment(chapterWidth,
                            0), ViewGroup.MarginLayoutParams.class);
                    return;
                }
                return;
            }
            ((TextView) titleView).setVisibility(View.GONE);
            if (itemView.getWidth() != thumbWidth) {
                ThemeAttrResolver.updateLayoutParams(itemView, new WidthAdjustment(thumbWidth, 0),
                        ViewGroup.MarginLayoutParams.class);
            }
        }
    }
}
