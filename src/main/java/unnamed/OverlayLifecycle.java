package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * An ad presenter that an ad overlay routes its message to: it inflates its views into the overlay's
 * view, binds its renderer and is placed in a state (2 the icon, 3 hidden, 4 expanded, 5 collapsed);
 * reset makes it ready for the next message.
 */
public interface OverlayLifecycle {
    void reset();

    void setListener(OverlayEventListener listener);

    void inflate(View overlayView);

    void bindRenderer();

    void setPlaybackState(int state, boolean animate);

    void setForceHidden(boolean hidden);

    void onAdEvent(Object payload, InnertubeCommand contextItem, AdEventContext eventSink);

    ViewGroup.MarginLayoutParams getLayoutMarginParams();

    void resetMargins();

    /** Hands what a tap gave (a payload and its reasons) to the listener. */
    void onBindData(Object payload, List reasons);
}
