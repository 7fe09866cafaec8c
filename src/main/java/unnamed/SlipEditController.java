package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.youtube.creation.timeline.ui.slip.SlipEditView;

/** Shows the slip-edit view over the track list while a selected segment is trimmed. */
public final class SlipEditController implements TimelineStateListener {
    private final TimelineStateStore store;
    private SlipEditView view;

    public SlipEditController(TimelineStateStore store) {
        this.store = store;
    }

    public void attach(SlipEditView view, FrameLayout trackListContainer) {
        this.view = view;
        TimelineStateStore.addListener(store, this);
    }

    public void detach() {
        store.removeListener(this);
        view = null;
    }

    @Override
    public void bindTimeline(Object state, Object previous) {
        TimelineState now = (TimelineState) state;
        view.setVisibility(now.selectedSegment != null && now.viewState.mode instanceof TrimMode ? View.VISIBLE : View.GONE);
    }
}
