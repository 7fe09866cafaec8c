package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.protobuf.MessageLite;

/**
 * An ad overlay over the player's view: its view is made once (createView); the state bits set (1 its
 * content, 2 its position) are bound to the view (bindView) when it is told of them
 * (notifyStateChanged) while it is ready, and cleared. The ad host's calls that an overlay does not
 * take do nothing.
 */
public abstract class AdOverlayBase implements PlayerOverlay {
    private final Context hostContext;
    private View view;
    private int state;

    protected AdOverlayBase(Context context) {
        this.hostContext = context;
    }

    public abstract ViewGroup.LayoutParams createLayoutParams();

    public abstract View createView(Context context);

    public abstract void bindView(Context context, View view);

    public abstract boolean isReady();

    public void setCallback(OverlayEventListener callback) {
    }

    public void bindModel(MessageLite message) {
    }

    public void bindWithContext(MessageLite message, InnertubeCommand contextItem, AdEventContext eventSink) {
    }

    public void setPosition(int state, boolean animated) {
    }

    public void setForceHidden(boolean hidden) {
    }

    public void onDetach() {
    }

    public void release() {
    }

    public final void applyState(int bits) {
        state |= bits;
    }

    public final boolean isStateSet(int bit) {
        return (state & bit) != 0;
    }

    public final void clearState() {
        state = 0;
    }

    public final void notifyStateChanged() {
        if (view != null && isReady()) {
            bindView(hostContext, view);
            clearState();
        }
    }

    @Override
    public final View getOverlayViewGroup() {
        if (view == null) {
            view = createView(hostContext);
        }
        return view;
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams() {
        return createLayoutParams();
    }

    @Override
    public final String getOverlayId() {
        return getClass().getSimpleName();
    }
}
