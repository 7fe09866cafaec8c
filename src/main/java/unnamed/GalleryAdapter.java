/*
 * Binds a SelectionList to a RecyclerView: option items become rounded image views loaded through
 * the ImageLoader, and every other item is cast to a prompt and shown as text. Before each bind,
 * every decorator fills a fresh PresentContext, which supplies the position, count, selection
 * store and logger read below.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The gallery of generated thumbnails: an image for each option (tapping it selects it in the
 * params' selection store) and the prompt card as text; each item is presented with the params that
 * its decorators give.
 */
public final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ImageLoader imageLoader;
    private final List<ItemParamsDecorator> decorators = new ArrayList<>();
    private SelectionList items = new SelectionList();

    GalleryAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setItems(SelectionList items) {
        this.items = items;
        // From now on, any change the list reports refreshes the whole adapter; the call after
        // this covers the swap itself.
        items.observer = this::notifyDataSetChanged;
        notifyDataSetChanged();
    }

    public void addDecorator(ItemParamsDecorator decorator) {
        decorators.add(decorator);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Option items get type 0 and everything else type 1, and onCreateViewHolder uses the same
        // split to choose an image view or a text view.
        return items.get(position) instanceof ThumbnailOptionRenderer ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(viewType == 0 ? new RoundedImageView(parent.getContext())
                : new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A new context per bind, so values set for one position are not seen by another;
        // decorators run in the order they were added.
        PresentContext params = new PresentContext();
        for (ItemParamsDecorator decorator : decorators) {
            decorator.decorate(params, items, position);
        }
        Object item = items.get(position);
        if (!(item instanceof ThumbnailOptionRenderer)) {
            StringBuilder text = new StringBuilder();
            for (PromptTerm term : ((ThumbnailPrompt) item).c) {
                // Terms are joined by single spaces and the trailing space is trimmed, so the
                // terms "red" and "car" show as "red car".
                text.append(term.c).append(' ');
            }
            ((TextView) holder.itemView).setText(text.toString().trim());
            return;
        }
        Thumbnail image = ((ThumbnailOptionRenderer) item).image;
        // A null thumbnail falls back to the default instance's URI instead of calling getUri on
        // null.
        imageLoader.loadInto((ImageView) holder.itemView, (image == null ? Thumbnail.DEFAULT_INSTANCE : image).getUri());
        // The label is one-based: position 2 with a count of 5 reads "3/5".
        holder.itemView.setContentDescription((int) params.get("position") + 1 + "/" + params.get("count"));
        holder.itemView.setOnClickListener(v -> {
            ((SelectedIndexStore) params.get("selectionStore")).select(position);
            params.interactionLogger.log("thumbnail selected", position);
        });
    }
}
