/*
 * Puts a reel's interactions text into a container and switches the container between visible and
 * invisible as seeks start and end, and as a subscribed Boolean stream says. bind replaces the
 * container's views, and setVisibilityStream ends the previous subscription before it subscribes
 * anew. release both clears the container and ends the subscription.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows a reel video's interactions (their text) over it, hidden while a seek is under way and as
 * the visibility stream given says.
 */
public final class VideoInteractionsController {
    private FrameLayout container;
    /**
     * It starts disposed, so the first setVisibilityStream or release can call dispose without a
     * null check.
     */
    private DisposableHandle visibility = DisposableHandle.DISPOSED;

    public void bind(FrameLayout container, InteractionsRenderer interactions) {
        // Clearing before the swap empties the old container, not the new one.
        clear();
        // The container is kept even when it or the interactions are null. A null container makes
        // later visibility changes do nothing.
        this.container = container;
        if (container != null && interactions != null) {
            TextView text = new TextView(container.getContext());
            text.setText(interactions.text);
            container.addView(text);
            container.setVisibility(View.VISIBLE);
        }
    }

    public void clear() {
        if (container != null) {
            container.removeAllViews();
        }
    }

    public void release() {
        clear();
        visibility.dispose();
    }

    public void onSeekStarted() {
        setVisible(false);
    }

    public void onSeekEnded() {
        setVisible(true);
    }

    public void setVisibilityStream(EventStream stream) {
        visibility.dispose();
        visibility = stream.subscribe(shown -> setVisible((Boolean) shown));
    }

    private void setVisible(boolean visible) {
        if (container != null) {
            // INVISIBLE keeps the container's space in the layout, unlike GONE.
            container.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
