package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

/**
 * The feedback shown over a tapped reel (its pause mark): a view, or the view of a stub inflated the
 * first time it is wanted.
 */
public final class TapFeedbackStub {
    private final ViewGroup parent;
    private final int stubId;
    private View view;

    TapFeedbackStub(ViewGroup parent, int stubId, View view) {
        this.parent = parent;
        this.stubId = stubId;
        this.view = view;
    }

    public View getView() {
        if (view == null) {
            view = ((ViewStub) parent.findViewById(stubId)).inflate();
        }
        return view;
    }

    /** Hides the feedback of the reel before. */
    public void reset() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
