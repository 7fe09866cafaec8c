package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Loads thumbnails with its image loader.
 */
public class ThumbnailLoader {
    public Object imageLoader;

    public ThumbnailLoader(Object imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** The loader of a clip's own frames, which the full-video preview is handed. */
    public ThumbnailLoader(Context context, MediaRetriever mediaRetriever, Executor executor) {
    }

    /** The storyboard frame at the index of the chunk, as a Drawable. */
    public ListenableFuture loadThumbnail(FilmStripTimeline timeline, int chunk, int index, Object size) {
        TracedFuture frame = new TracedFuture();
        ((ImageLoader) imageLoader).load(timeline.frameUri(chunk, index), frame::set);
        return frame;
    }
}
