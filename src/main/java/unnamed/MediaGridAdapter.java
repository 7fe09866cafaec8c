/*
 * Holds the device files the grid shows and the ones picked among them, and binds each file to an
 * inflated cell. setItems copies the new list, keeps that copy as pendingItems, redraws and then
 * runs every registered observer. toggle changes the picks and redraws, so each cell re-reads
 * whether it is picked. Picks are found through the list's remove and contains, so they go by
 * DeviceLocalFile equality.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.creation.common.util.DeviceLocalFile;

import java.util.ArrayList;
import java.util.List;

/**
 * The media grid's items: a cell for each photo or video (a video with its length), the picked ones
 * marked; a tap sends a MediaItemEvent, a long press a MediaPreviewEvent.
 */
public final class MediaGridAdapter extends RecyclerView.Adapter<MediaGridAdapter.Cell> {
    public final ThumbnailRelease thumbnailLoader = new ThumbnailRelease();
    /**
     * Kept in the order the items were picked.
     */
    public final List<DeviceLocalFile> selected = new ArrayList<>();
    /** Items set before the grid is shown. */
    public List<DeviceLocalFile> pendingItems;
    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    private List<DeviceLocalFile> items = new ArrayList<>();
    private final List<Runnable> observers = new ArrayList<>();

    MediaGridAdapter(MediaGridPeer peer) {
    }

    public void registerObserver(Runnable observer) {
        observers.add(observer);
    }

    public boolean hasSelection() {
        return !selected.isEmpty();
    }

    public DeviceLocalFile itemAt(int position) {
        return items.get(position);
    }

    void setItems(List<DeviceLocalFile> items) {
        // The copy means later changes to the caller's list do not reach the grid; pendingItems
        // refers to this same copy.
        this.items = new ArrayList<>(items);
        pendingItems = this.items;
        notifyDataSetChanged();
        // Observers run after the redraw is requested, in the order they were registered.
        observers.forEach(Runnable::run);
    }

    void toggle(DeviceLocalFile item, boolean multiSelect) {
        // remove returns true when the item was already picked, so a second tap unpicks it.
        // Otherwise a single-select grid drops the other picks first. For example, picks [a] and a
        // tap on b give [b] in single-select and [a, b] in multi-select, and a tap on a then gives
        // [b].
        if (!selected.remove(item)) {
            if (!multiSelect) {
                selected.clear();
            }
            selected.add(item);
        }
        // The whole grid redraws because in single-select any other cell may have lost its pick.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Cell onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Cell(LayoutInflater.from(parent.getContext()).inflate(anddea.youtube.R.layout.media_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Cell cell, int position) {
        DeviceLocalFile item = items.get(position);
        ImageView thumbnail = cell.itemView.findViewById(anddea.youtube.R.id.media_grid_item_thumbnail);
        thumbnail.setContentDescription(item.uri.toString());
        TextView duration = cell.itemView.findViewById(anddea.youtube.R.id.media_grid_item_duration);
        duration.setVisibility(item.isVideo ? View.VISIBLE : View.GONE);
        // Minutes are not wrapped into hours. For example, 125000 ms gives 125000/60000 = 2 and
        // 125000/1000 % 60 = 5, so "2:05". 3700000 ms gives "61:40". The text is set even when the
        // field is hidden.
        duration.setText(String.format("%d:%02d", item.durationMs / 60000, item.durationMs / 1000 % 60));
        cell.itemView.setActivated(selected.contains(item));
        // The listeners are set again on every bind because a reused cell now stands for another
        // item.
        cell.itemView.setOnClickListener(v -> ViewEvents.send(v, new MediaItemEvent(item)));
        cell.itemView.setOnLongClickListener(v -> {
            ViewEvents.send(v, new MediaPreviewEvent(item));
            // Returning true consumes the long press.
            return true;
        });
    }

    public static final class Cell extends RecyclerView.ViewHolder {
        Cell(View itemView) {
            super(itemView);
        }
    }

    /** The thumbnails the grid's cells hold, let go when the grid comes back. */
    public static final class ThumbnailRelease {
        public int released;

        public void release() {
            released++;
        }
    }
}
