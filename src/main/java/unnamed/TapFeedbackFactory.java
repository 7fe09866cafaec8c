package unnamed;

import android.view.ViewGroup;

/**
 * Makes the tap feedback of a reel's overlay, from a stub in it or from a view of it.
 */
public final class TapFeedbackFactory {
    public TapFeedbackStub createFromStub(ViewGroup overlay, int stubId) {
        return new TapFeedbackStub(overlay, stubId, null);
    }

    public TapFeedbackStub createFromContainer(ViewGroup container) {
        return new TapFeedbackStub(null, 0, container);
    }
}
