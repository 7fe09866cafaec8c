package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * An overlay of the inline player. attach builds its view into a parent; each change of its state
 * (notifyStateChanged, by change bits) redraws it (updateView), which reads the bits changed with
 * hasChange. It shows while it was asked to (showOverlay) and shouldShow says so.
 */
public abstract class BaseInlineOverlay {
    private final Context context;
    private View view;
    private int changes;
    private boolean shown;

    protected BaseInlineOverlay(Context context) {
        this.context = context;
    }

    public abstract boolean shouldShow();

    public abstract boolean isVisibleFor(VideoItem video);

    public abstract ViewGroup.LayoutParams createLayoutParams();

    public abstract View createView(Context context);

    public abstract DisposableHandle[] subscribeToEvents(InlinePlayerHost host);

    public abstract void updateView(Context context, View view);

    public OverlayLayoutSpec createLayoutSpec(Context context) {
        return new OverlayLayoutSpec(view);
    }

    /** Builds the overlay's view into the parent, hidden until shown, with the changes so far drawn. */
    public final void attach(ViewGroup parent) {
        view = createView(context);
        parent.addView(view, createLayoutParams());
        createLayoutSpec(context);
        updateOverlayState();
        if (changes != 0) {
            notifyStateChanged(0);
        }
    }

    protected final boolean hasChange(int bit) {
        return (changes & bit) != 0;
    }

    protected final void notifyStateChanged(int bits) {
        changes |= bits;
        if (view != null) {
            updateView(context, view);
            changes = 0;
        }
    }

    protected final void showOverlay() {
        shown = true;
        updateOverlayState();
    }

    protected final void hideOverlay() {
        shown = false;
        updateOverlayState();
    }

    protected final void updateOverlayState() {
        if (view != null) {
            view.setVisibility(shown && shouldShow() ? View.VISIBLE : View.GONE);
        }
    }

    protected final boolean isOverlayActive() {
        return view != null && view.getVisibility() == View.VISIBLE;
    }
}
