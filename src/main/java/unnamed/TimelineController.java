/*
 * Builds and holds the editor timeline's controllers, taking the state store, editor and project
 * provider from the component and making the rest itself. The store is the hub: refresh and
 * dispatchEvent republish its state, clearState resets it, and its anchors feed the guideline
 * overlay. A scroll waits in pendingTime until the wrapper and the tracks' recycler view exist.
 * show creates a popup over this controller and adds its view; dismiss must come after it, tearing
 * the popup down and removing the wrapper from its parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;
import com.google.android.libraries.youtube.creation.timeline.ui.TimelineView;

/**
 * The editor's timeline (not the composition library's TimelineController): the state of the
 * project in it, the controllers of its views (tracks, sequencer, guidelines, action bar, slip
 * edit, inline panel, panel, undo and redo, play button), and the popup it shows in.
 */
public final class TimelineController {
    public RelativeLayout wrapper;
    public TimelineView timelineView;
    public ShortsPlayerView shortsPlayer;
    /** A time to scroll to once the tracks are bound (in ms). */
    public Long pendingTime;
    public final TimelineModel model;
    public final TrackPresenter trackPresenter;
    public final TimeFormatter timeFormatter = new TimeFormatter();
    public final ItemSource presenter;
    public final LazyProvider clickCallbacks;
    public final ProjectProvider itemSource;
    public final TimelineEditor helper;
    public final EventBus eventBus;
    public final RangeTracker rangeTracker;
    public final TimeIndicatorController timeIndicatorController;
    public final TimelineStateStore presenterHost;
    public final TrackController tracks;
    public final SequencerController sequencer;
    public final GuidelineOverlayController guidelines;
    public final ActionBarController actionBar;
    public final SlipEditController slipEdit;
    public final InlinePanelController inlinePanel = new InlinePanelController();
    public final AccountState accountState;
    public final PanelController panel;
    public final ElementProvider elementHolder;
    public final EditorPanelHost panelHost;
    private TimelinePopupController popup;

    public TimelineController(EditorComponent component, TimelineModel model, RangeTracker rangeTracker, TrackPresenter trackPresenter,
            TrackController tracks, SequencerController sequencer, ActionBarController actionBar, EditorPanelHost panelHost, EventBus eventBus) {
        HostActivity activity = component.activity;
        this.model = model;
        this.rangeTracker = rangeTracker;
        this.trackPresenter = trackPresenter;
        this.tracks = tracks;
        this.sequencer = sequencer;
        this.actionBar = actionBar;
        this.panelHost = panelHost;
        this.eventBus = eventBus;
        this.presenterHost = component.store;
        this.helper = component.editor;
        this.itemSource = component.projectProvider;
        this.presenter = component.store.anchors;
        // Hands out the store lazily, each call returning the same component store.
        this.clickCallbacks = () -> component.store;
        this.timeIndicatorController = new TimeIndicatorController(component.store);
        // Takes the same item source that the store sets an anchor item on at each publish.
        this.guidelines = new GuidelineOverlayController(activity, activity, component.store.anchors, 0);
        this.slipEdit = new SlipEditController(component.store, inlinePanel);
        this.accountState = new AccountState(new UndoRedoController(activity, activity, component.projectProvider.getProject()),
                new PlayerControlButton(() -> new EditorHolder(component.editor)));
        this.elementHolder = new ElementProvider(new TimelineElementLogger(activity.getLogger()));
        this.panel = new PanelController(panelHost, activity, elementHolder);
        // Each panel close makes a SwitchingValueSupplier over this controller with case 2 and
        // gets its value.
        this.panel.closeListener = () -> new SwitchingValueSupplier(this, 2).get();
    }

    /**
     * Drops any scroll time still waiting for the tracks.
     */
    public static void consumePendingTime(TimelineController controller) {
        controller.pendingTime = null;
    }

    /** Scrolls the tracks to the time, or once they are bound. */
    public void scrollTo(long millis) {
        // Both the wrapper and the recycler view must exist; otherwise only the latest time is
        // kept, replacing any earlier one.
        if (wrapper != null && tracks.recyclerView != null) {
            tracks.scrollTo(millis);
        } else {
            pendingTime = millis;
        }
    }

    public void clearState() {
        presenterHost.clear();
    }

    /** Binds the timeline's views to its state again. */
    public void refresh() {
        presenterHost.publish();
    }

    public void dispatchEvent(TimelineEvent event) {
        // The event's content is not read; any event republishes the store's current state.
        presenterHost.publish();
    }

    /** Shows the timeline's popup in the container given. */
    public void show(ViewGroup container) {
        // Each show makes a fresh popup, which dismiss later clears.
        popup = new TimelinePopupController(this);
        container.addView(popup.createView(LayoutInflater.from(container.getContext()), container));
        popup.onShow();
    }

    public void dismiss() {
        // Tear-down runs while the wrapper is still attached; the wrapper must have a parent here,
        // and onDismiss follows its removal.
        popup.tearDown();
        ((ViewGroup) wrapper.getParent()).removeView(wrapper);
        popup.onDismiss();
        popup = null;
    }
}
