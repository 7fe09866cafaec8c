/*
 * Supplies the timeline as popup content and drives a TimelineController through the popup's life.
 * createView inflates the timeline, records its views on the controller, and builds the track list
 * presenter once per TimelineView. It then defers the remaining wiring to a
 * TimelineViewControllerImpl layout listener. onShow activates the presenter host and range
 * tracker and applies a pending scroll, while tearDown deactivates, detaches and unbinds the wired
 * pieces.
 */
package unnamed;

import anddea.youtube.R;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;
import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;
import com.google.android.libraries.youtube.creation.timeline.ui.TimelineView;

public final class TimelinePopupController implements PopupContent {
    final TimelineController controller;

    public TimelinePopupController(TimelineController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final int getPopupContentId() {
        return R.id.timeline_popup_content;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching; the wrapper found inside it, not the inflated root, is what
        // is returned as the popup view.
        View inflated = inflater.inflate(R.layout.timeline, parent, false);
        int[] idTable = ViewIdTable.ids;
        RelativeLayout wrapper = (RelativeLayout) ViewFinder.find(inflated, R.id.timeline_wrapper);
        TimelineController timelineController = controller;
        timelineController.wrapper = wrapper;
        TimelineView timelineView = (TimelineView) ViewFinder.find(wrapper, R.id.timeline_root);
        timelineController.timelineView = timelineView;
        // The presenter is built only while the TimelineView has none, so a TimelineView that
        // already has one keeps its existing presenter and click state.
        if (timelineView.presenter == null) {
            TimelineModel timelineModel = timelineController.model;
            TrackPresenter trackPresenter = timelineController.trackPresenter;
            TimeFormatter timeFormatter = timelineController.timeFormatter;
            ItemSource presenterSource = timelineController.presenter;
            LazyProvider clickCallbacks = timelineController.clickCallbacks;
            ProjectProvider itemSource = timelineController.itemSource;
            TimelineEditor editorHelper = timelineController.helper;
            EventBus eventBus = timelineController.eventBus;
            RangeTracker rangeTracker = timelineController.rangeTracker;
            ClickState clickState = new ClickState(null, null);
            timelineView.presenter = new TrackListPresenter(rangeTracker, eventBus, editorHelper, itemSource,
                    clickCallbacks, presenterSource, timeFormatter, trackPresenter, (RecyclerView) ViewFinder.find(
                    timelineView, R.id.timeline_track_list),
                    new TrackTouchHandler(timelineView.getContext(), new TrackGestureListener(timelineView, clickState), clickState), timelineModel);
            ((TimelineHolder) timelineView.presenter.layoutHost.holder).timelineView = timelineView;
        }
        TextView timeIndicator = (TextView) ViewFinder.find(timelineController.wrapper, R.id.time_indicator);
        timelineController.timeIndicatorController.bind(timeIndicator);
        // Searched from the parent's root view rather than the inflated timeline, so a player view
        // elsewhere in the window hierarchy can be found.
        ShortsPlayerView playerView = (ShortsPlayerView) parent.getRootView().findViewById(R.id.shorts_edit_player_view);
        timelineController.shortsPlayer = playerView;
        // Binding of the playhead, sequencer, tracks, action bar, panels and buttons waits for the
        // wrapper's next global layout pass.
        timelineController.wrapper.getViewTreeObserver().addOnGlobalLayoutListener(new TimelineViewControllerImpl(this, inflater));
        return timelineController.wrapper;
    }

    @Override
    public final void tearDown() {
        TimelineController timelineController = controller;
        // Undoes the wiring that TimelineViewControllerImpl performs at layout time, starting by
        // deactivating the presenter host and range tracker that onShow activated.
        timelineController.presenterHost.setActive(false);
        timelineController.clearState();
        timelineController.rangeTracker.deactivate();
        timelineController.tracks.detach();
        timelineController.sequencer.detach();
        GuidelineOverlayController guidelines = timelineController.guidelines;
        guidelines.stopObserving();
        // Nulling overlayHolder makes later onItemsChanged and clearGuideline calls return without
        // touching the released cursor view.
        guidelines.overlayHolder = null;
        timelineController.actionBar.detach();
        timelineController.slipEdit.detach();
        InlinePanelController inlinePanel = timelineController.inlinePanel;
        inlinePanel.detach();
        AccountState accountState = timelineController.accountState;
        ((UndoRedoController) accountState.undoRedo).detach();
        Object aPcbState = accountState.playerControl;
        PlayerControlButton playerControlButton = (PlayerControlButton) aPcbState;
        EditorHolder editorHolder = (EditorHolder) playerControlButton.editorProvider.get();
        // The player control button stops listening to the editor and drops its button and player
        // view, so it no longer holds the torn-down views.
        editorHolder.getEditor().removeListener((EditorListener) aPcbState);
        CreationButtonView creationButtonView = playerControlButton.button;
        if (creationButtonView != null) {
            creationButtonView.setOnClickListener(null);
        }
        playerControlButton.button = null;
        playerControlButton.playerView = null;
        PanelController panelController = timelineController.panel;
        if (panelController != null) {
            panelController.clear();
        }
        ((TimelineElementLogger) timelineController.elementHolder.logger).reset();
    }

    @Override
    public final void onShow() {
        TimelineController timelineController = controller;
        timelineController.presenterHost.setActive(true);
        timelineController.rangeTracker.activate();
        // A null wrapper means createView has not run yet; the layout listener applies the pending
        // time after the view exists.
        if (timelineController.wrapper != null) {
            Long l = timelineController.pendingTime;
            if (l != null) {
                timelineController.tracks.scrollTo(l);
                TimelineController.consumePendingTime(timelineController);
            }
        }
    }
}
