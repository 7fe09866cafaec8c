/*
 * Shows or hides a lazily inflated fine-scrubbing view as scrubs start and end. Call inflate
 * before show, since show does nothing while the view is still null.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

import java.util.ArrayList;
import java.util.List;

/**
 * Fine scrubbing: its view, inflated from its stub, shows while a scrub is in progress.
 */
public final class FineScrubbingController implements FineScrubbingListener {
    public final ScrubStateModel scrubState;
    public final InitializationGate initGate;
    public final List<FineScrubbingListener> listeners = new ArrayList<>();
    public ViewStub stub;
    public boolean isInflated;
    public View view;

    public FineScrubbingController(ScrubStateModel scrubState, InitializationGate initGate) {
        this.scrubState = scrubState;
        this.initGate = initGate;
    }

    public void inflate() {
        view = stub.inflate();
        // Starts hidden; show makes it visible only while a scrub is active.
        view.setVisibility(View.GONE);
        isInflated = true;
    }

    void show(boolean scrubbing) {
        if (view != null) {
            view.setVisibility(scrubbing ? View.VISIBLE : View.GONE);
        }
    }
}
