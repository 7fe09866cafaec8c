package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Hears the scrolling of the generated-thumbnails gallery; what the peer does on it is not known
 * from the app's code, so it does nothing.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public ScrollListener(GeneratedThumbnailsSelectorPeer peer) {
    }
}
