/*
 * Completes the timeline's view wiring once the wrapper has been laid out, as a one-shot global
 * layout listener registered by TimelinePopupController.createView. It binds the playhead cursor,
 * the sequencer list, the track list with its guideline overlay, and the action bar, slip edit
 * view and inline panel. It then dispatches the default timeline event, applies any pending
 * scroll, rebuilds the editor panel, and hooks up the player control, undo and redo buttons.
 * Several controllers are detached before being rebound, and TimelinePopupController.tearDown
 * reverses this wiring.
 */
package unnamed;

import anddea.youtube.R;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;
import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;
import com.google.android.libraries.youtube.creation.timeline.ui.TimelineView;
import com.google.android.libraries.youtube.creation.timeline.ui.guideline.GuidelineOverlayView;
import com.google.android.libraries.youtube.creation.timeline.ui.slip.SlipEditView;
import com.google.android.libraries.youtube.creation.timeline.ui.spanrecyclerview.TimedItemRecyclerView;
import com.google.android.libraries.youtube.creation.timeline.ui.tracklist.TrackListLayoutManager;

final class TimelineViewControllerImpl extends NamedGlobalLayoutListener {
    final LayoutInflater inflater;
    final TimelinePopupController owner;

    public TimelineViewControllerImpl(TimelinePopupController controller, LayoutInflater inflater) {
        super("TimelineViewControllerImpl");
        this.inflater = inflater;
        owner = controller;
    }

    @Override
    protected final void onLayoutReady() {
        TimelineController tlController = owner.controller;
        // Removed first so this body runs once. Otherwise each later layout pass would inflate and
        // add another action bar and register the editor listener again.
        tlController.wrapper.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        TimelineView timelineView = tlController.timelineView;
        int[] idTable = ViewIdTable.ids;
        // This container is searched for the track list and guideline overlay, and is also handed
        // to the slip edit view.
        FrameLayout container = (FrameLayout) ViewFinder.find(timelineView, R.id.timeline_track_list_container);
        RelativeLayout wrapper = tlController.wrapper;
        wrapper.getClass();
        GuidelineOverlayController guidelineController = tlController.guidelines;
        // guidelines.host must be a Context, which holds only when the GuidelineOverlayController
        // was built with the constructor that takes one.
        Context context = (Context) guidelineController.host;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        Object found = ViewFinder.find(wrapper, R.id.timeline_overlay_playhead);
        found.getClass();
        // Cursor widths and colors are read once here, with colors resolved against the context
        // theme.
        int width = resources.getDimensionPixelSize(R.dimen.player_cursor_width);
        int widthSnapped = resources.getDimensionPixelSize(R.dimen.player_cursor_width_snapped);
        int colorDefault = resources.getColor(R.color.player_cursor_color_default, theme);
        int colorDimmed = resources.getColor(R.color.player_cursor_color_dimmed, theme);
        int colorSnapped = resources.getColor(R.color.player_cursor_color_snapped, theme);
        View playheadView = (View) found;
        // The playhead holder is set before startObserving, because onItemsChanged returns early
        // while the holder is null.
        guidelineController.overlayHolder = new PlayheadCursor(playheadView, width, widthSnapped, colorDefault, colorDimmed, colorSnapped);
        guidelineController.startObserving();
        SequencerController sequencerController = tlController.sequencer;
        View wrapperView = tlController.wrapper;
        // The sequencer is detached, bound to its adapter and layout manager on the found list,
        // then observed and registered with its binder.
        sequencerController.detach();
        TimedItemRecyclerView recycler = (TimedItemRecyclerView) wrapperView.findViewById(R.id.timeline_sequencer);
        recycler.ai(sequencerController.adapterHolder.adapter);
        recycler.setLayoutManager(sequencerController.layoutManager);
        recycler.ak(null);
        sequencerController.startObserving();
        sequencerController.recyclerBinder.register(recycler);
        sequencerController.recyclerView = recycler;
        TrackController trackController = tlController.tracks;
        trackController.detach();
        RecyclerView trackList = (RecyclerView) ViewFinder.find(container, R.id.timeline_track_list);
        GuidelineOverlayView guidelineOverlay = (GuidelineOverlayView) ViewFinder.find(container, R.id.timeline_guideline_overlay);
        // A new TrackListLayoutManager is created on each run, from the list's context and the
        // track controller's layout config.
        TrackListLayoutManager trackLayout = new TrackListLayoutManager(trackList.getContext(), trackController.layoutConfig);
        trackList.setLayoutManager(trackLayout);
        trackList.ai(trackController.adapter);
        trackController.recyclerView = trackList;
        trackController.recyclerHelper.attach(trackList);
        guidelineOverlay.getClass();
        // The track controller's own guideline controller gets a holder for the overlay view and
        // the track controller, whose trackBounds positions each line.
        GuidelineOverlayHolder holder = new GuidelineOverlayHolder(guidelineOverlay, trackController);
        GuidelineOverlayController guidelineController2 = trackController.guidelineController;
        guidelineController2.overlayHolder = holder;
        guidelineController2.startObserving();
        trackController.startObserving();
        LayoutInflater inflater = this.inflater;
        ActionBarController actionBarController = tlController.actionBar;
        // Inflated into its container in the timeline, where the editor shows it.
        ViewGroup actionBarContainer = (ViewGroup) wrapper.findViewById(R.id.timeline_action_bar_container);
        // Inflated with attachToRoot false and added explicitly, so the returned view is the
        // action bar itself, which is cast below to a RecyclerView.
        View actionBarView = inflater.inflate(R.layout.action_bar, actionBarContainer, false);
        actionBarContainer.addView(actionBarView);
        actionBarController.detach();
        RecyclerView actionBarRecycler = (RecyclerView) actionBarView;
        actionBarView.getContext();
        actionBarRecycler.setLayoutManager(new LinearLayoutManager(0));
        actionBarRecycler.ai(actionBarController.adapter);
        if (actionBarRecycler.e() == 0) {
            actionBarRecycler.aK(actionBarController.itemDecoration);
        }
        actionBarController.recyclerView = actionBarRecycler;
        actionBarController.startObserving();
        tlController.slipEdit.attach((SlipEditView) tlController.wrapper.findViewById(
                R.id.slip_edit_view), container);
        InlinePanelController inlinePanelController = tlController.inlinePanel;
        View wrapperView2 = tlController.wrapper;
        wrapperView2.getClass();
        inlinePanelController.detach();
        inlinePanelController.panelContainer = (ViewGroup) wrapperView2.findViewById(R.id.inline_panel);
        TimelineEvent defaultEvent = TimelineEvent.DEFAULT;
        tlController.dispatchEvent(defaultEvent);
        // Any pending scroll time that onShow skipped while the wrapper was null is applied here.
        Long l = tlController.pendingTime;
        if (l != null) {
            trackController.scrollTo(l);
            TimelineController.consumePendingTime(tlController);
        }
        PanelController panelController = tlController.panel;
        if (panelController != null) {
            panelController.clear();
            Object obj = panelController.host;
            EditorPanelHost host = (EditorPanelHost) obj;
            ViewGroup panelRoot = host.getPanelRoot();
            if (panelRoot != null) {
                // An earlier timeline panel is removed before inflating, so the panel root holds
                // at most one.
                View existingPanel = panelRoot.findViewById(R.id.timeline_panel);
                if (existingPanel != null) {
                    panelRoot.removeView(existingPanel);
                }
                Context panelContext = (Context) panelController.context;
                LayoutInflater panelInflater = LayoutInflater.from(panelContext);
                // With attachToRoot true, inflate returns the panel root, so the panel is looked
                // up inside it.
                View timelinePanelView = panelInflater.inflate(R.layout.timeline_panel, panelRoot, true);
                View panel = timelinePanelView.findViewById(R.id.timeline_panel);
                ExperimentsHolder experimentsHolder = (ExperimentsHolder) host.experiments;
                ExperimentFlags flags = (ExperimentFlags) experimentsHolder.flags;
                // When this flag reads false, the next button gets a click listener and an element
                // event is logged; when true, the button is hidden instead.
                boolean isEnabled = flags.isEnabled(45716745L, false);
                CallbackHolder host2 = null;
                if (!isEnabled) {
                    host2 = new CallbackHolder(obj);
                }
                if (host2 != null) {
                    int buttonId = R.id.timeline_next_button;
                    ActionClickListener listener = new ActionClickListener(host2, 9);
                    panelController.setButtonClickListener(buttonId, listener);

                    ElementProvider elementProvider = (ElementProvider) panelController.elementProvider;
                    TimelineElementLogger logger = (TimelineElementLogger) elementProvider.logger;
                    CallbackHolder.elementId().intValue();
                    VisualElement type = LoggingTokens.create(246158);
                    ElementEvent event = new ElementEvent(type);
                    logger.log(event);
                } else {
                    View nextButton = panel.findViewById(R.id.timeline_next_button);
                    // The hidden button takes no layout space.
                    nextButton.setVisibility(View.GONE);
                }
                int closeButtonId = R.id.close_timeline_button;
                ActionClickListener closeListener = new ActionClickListener(panelController, 10);
                panelController.setButtonClickListener(closeButtonId, closeListener);

                boolean button = true;
                panelController.setButtonVisible(button);
                boolean text = true;
                panelController.setTextVisible(text);
                // The panel is shown only after its buttons are configured.
                panel.setVisibility(View.VISIBLE);
            }
        }
        AccountState accountState = tlController.accountState;
        View wrapper2 = tlController.wrapper;
        ViewGroup panelRoot2 = tlController.panelHost.getPanelRoot();
        ShortsPlayerView playerView = tlController.shortsPlayer;
        wrapper2.getClass();
        Object pcbState = accountState.playerControl;
        PlayerControlButton controlButton = (PlayerControlButton) pcbState;
        controlButton.playerView = playerView;
        // The button gets its background and mirrors the editor's current playing state before its
        // click listener is set, so its first appearance matches playback.
        CreationButtonView playerButton = (CreationButtonView) ViewFinder.find(wrapper2, R.id.player_control_button);
        Context btnContext = playerButton.getContext();
        btnContext.getClass();
        int roundedCorner = 2;
        playerButton.setBackground(ViewUtils.createButtonBackground(btnContext, roundedCorner));
        controlButton.button = playerButton;
        CreationButtonView playerControlButton = controlButton.button;
        if (playerControlButton != null) {
            Object editorHolder = controlButton.editorProvider.get();
            editorHolder.getClass();
            EditorHolder eh = (EditorHolder) editorHolder;
            // This listener registration is removed again in TimelinePopupController.tearDown.
            eh.getEditor().addListener((EditorListener) pcbState);
            boolean isPlaying = eh.getEditor().isPlaying();
            controlButton.playing = isPlaying;
            if (isPlaying) {
                controlButton.showPlaying();
            } else {
                controlButton.showPaused();
            }
            playerControlButton.setOnClickListener(new ActionClickListener(eh, 12));
        }
        // Undo is looked up in the wrapper but redo in the panel root. If either button or the
        // panel root is not found, a warning is logged and the method returns with the undo and
        // redo controller left unbound.
        CreationButtonView undoButton = (CreationButtonView) wrapper2.findViewById(R.id.timeline_undo_button);
        if (undoButton == null) {
            Logger.warn("TimelineTopBarCtrl", "Undo button not found in timeline.");
            return;
        }
        if (panelRoot2 == null) {
            Logger.warn("TimelineTopBarCtrl", "Panel root view not found.");
            return;
        }
        CreationButtonView redoButton = (CreationButtonView) panelRoot2.findViewById(R.id.timeline_redo_button);
        if (redoButton == null) {
            Logger.warn("TimelineTopBarCtrl", "Redo button not found in panel root view.");
            return;
        }
        Object obj2 = accountState.undoRedo;
        UndoRedoController undoController = (UndoRedoController) obj2;
        // Detached before taking the new buttons, then observed again once both are stored.
        undoController.detach();
        Context undoContext = undoController.context;
        int roundedCorner2 = 1;
        undoButton.setBackground(ViewUtils.createButtonBackground(undoContext, roundedCorner2));
        undoButton.setOnClickListener(new NoOpClickListener(11));
        redoButton.setOnClickListener(new NoOpClickListener(12));
        undoController.buttons = new UndoRedoButtons(undoButton, redoButton);
        ((ItemController) obj2).startObserving();
    }
}
