/*
 * Inflates the overlay from its stub on the first zoom, then only switches that view's visibility
 * with each later zoom change.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import java.util.ArrayList;
import java.util.List;

/**
 * The video zoom overlay, inflated the first time the video is zoomed: it shows while it is.
 */
public final class VideoZoomOverlay {
    public final List<Object> listeners = new ArrayList<>();
    private final ViewStub stub;
    public View view;

    public VideoZoomOverlay(Context context, ExperimentFlags flags, ExperimentFlags layoutFlags, LazyProvider stateProvider,
            LazyProvider settingsProvider, LazyProvider loggerProvider, InitializationGate gate, HapticsHelper haptics,
            ViewStub stub) {
        this.stub = stub;
    }

    public void setZoomed(boolean zoomed) {
        // A ViewStub inflates only once, so the view is kept and reused, and unzooming before any
        // zoom leaves the stub untouched.
        if (view == null && zoomed) {
            view = stub.inflate();
        }
        if (view != null) {
            // GONE, so the hidden overlay takes no layout space.
            view.setVisibility(zoomed ? View.VISIBLE : View.GONE);
        }
    }
}
