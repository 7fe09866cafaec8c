package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.youtube.creation.timeline.ui.slip.SlipEditView;

/**
 * Shows the slip-edit view over the track list while a selected segment is trimmed, with the
 * slip-edit panel (SwitchingValueSupplier 4) in the timeline's inline panel; its accept button ends
 * the trim.
 */
public final class SlipEditController implements TimelineStateListener {
    private final TimelineStateStore store;
    private final InlinePanelController inlinePanel;
    private SlipEditView view;
    public Context context;
    private View panel;

    public SlipEditController(TimelineStateStore store, InlinePanelController inlinePanel) {
        this.store = store;
        this.inlinePanel = inlinePanel;
    }

    public void attach(SlipEditView view, FrameLayout trackListContainer) {
        this.view = view;
        this.context = view.getContext();
        TimelineStateStore.addListener(store, this);
    }

    public void detach() {
        store.removeListener(this);
        view = null;
        panel = null;
    }

    /** Ends the trim, keeping it. */
    public void accept() {
        store.setTrimming(false);
    }

    @Override
    public void bindTimeline(Object state, Object previous) {
        TimelineState now = (TimelineState) state;
        boolean trimming = now.selectedSegment != null && now.viewState.mode instanceof TrimMode;
        view.setVisibility(trimming ? View.VISIBLE : View.GONE);
        if (trimming && panel == null) {
            panel = (View) new SwitchingValueSupplier(this, 4).get();
            inlinePanel.panelContainer.addView(panel);
            inlinePanel.open();
        } else if (!trimming && panel != null) {
            inlinePanel.panelContainer.removeView(panel);
            panel = null;
        }
    }
}
