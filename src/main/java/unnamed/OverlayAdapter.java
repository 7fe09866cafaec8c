package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Attaches the overlay of an interaction item (a view tagged with the item) to a container of a
 * reel's overlay or to one its page gives.
 */
public final class OverlayAdapter {
    public void attachDelegated(InnertubeCommand item, ViewGroup container) {
        attach(item, container);
    }

    public void attachInline(InnertubeCommand item, ViewGroup container) {
        attach(item, container);
    }

    private static void attach(InnertubeCommand item, ViewGroup container) {
        View view = new View(container.getContext());
        view.setTag(item);
        container.addView(view);
    }
}
