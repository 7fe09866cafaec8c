package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import anddea.youtube.R;

import com.google.android.libraries.youtube.common.ui.YouTubeButton;
import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;
import com.google.android.libraries.youtube.creation.editor.ShortsPlayerViewContainer;
import com.google.android.libraries.youtube.creation.playback.ShortsPreviewPlayerView;
import com.google.android.libraries.youtube.creation.trim.ShortsVideoTrimView2;
import com.google.android.libraries.youtube.creation.trim.TrimVideoControllerView;
import com.google.android.libraries.youtube.creation.trim.mediaengineintegration.viewmodel.ClipTrimViewModel;
import com.google.apps.tiktok.account.AccountId;

import j$.time.Duration;
import j$.util.Optional;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class ShortsFullVideoPreviewFragment extends FragmentBase
        implements PeerHost, ComponentInjectable, TraceSource, ComponentContextOwner, ComponentTraceHolder {

    private Context context;
    private ShortsFullVideoPreviewPeer peer;
    private final ComponentManager componentManager;
    private final bya lifecycleRegistry;
    private boolean destroyed;

    @Deprecated
    public ShortsFullVideoPreviewFragment() {
        // Both final fields are assigned before ConstructionChecks.verify runs.
        this.lifecycleRegistry = new bya(this);
        this.componentManager = new ComponentManager(this);
        ConstructionChecks.verify();
    }

    @Override
    public Context getContext() {
        // Returns null while detached instead of building a wrapper around a missing base context.
        if (super.getContext() == null) {
            return null;
        }
        return this.getWrappedContext();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        componentManager.begin();
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            // Called only for its checks. It throws if onAttach has not created the peer, before
            // any layout is inflated.
            getPeer();
            // attachToRoot is false because the fragment machinery adds the returned view to the
            // container itself.
            return inflater.inflate(R.layout.shorts_full_video_preview_fragment, container, false);
        } finally {
            // Each begin is paired with TraceScope.end in a finally block, so the trace is closed
            // even when the body throws. The same pattern recurs in the other lifecycle methods.
            TraceScope.end();
        }
    }

    @Override
    public ShortsFullVideoPreviewPeer getPeer() {
        // Valid only between onAttach, which builds the peer, and ic, which marks the fragment
        // destroyed. Calls outside that window throw rather than hand back a missing or stale
        // peer.
        ShortsFullVideoPreviewPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return peer;
        }
    }

    @Override
    public void launchIntent(Intent intent) {
        // Only intents aimed at this app get the trace attached. Others are started unchanged.
        if (IntentUtil.isAppIntent(intent, this.getContext().getApplicationContext())) {
            IntentTracer.attachTrace(intent);
        }
        this.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent) {
        if (IntentUtil.isAppIntent(intent, this.getContext().getApplicationContext())) {
            IntentTracer.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public void closeComponent() {
        componentManager.componentScope().close();
    }

    @Override
    @Deprecated
    public Context getWrappedContext() {
        // Built lazily on first use and cached. Every later call returns the same wrapper.
        if (context == null) {
            context = new FragmentComponentContext(this, super.getContext());
        }
        return context;
    }

    @Override
    public ComponentTrace getComponentTrace() {
        return (ComponentTrace) componentManager.trace;
    }

    @Override
    public Class getPeerClass() {
        return ShortsFullVideoPreviewPeer.class;
    }

    @Override
    public Locale getLocale() {
        return LocaleUtil.getLocale(this);
    }

    @Override
    public void setComponent(ComponentTrace componentKey, boolean isComponentRoot) {
        componentManager.setTrace(componentKey, isComponentRoot);
    }

    @Override
    public void ac(Bundle savedInstanceState) {
        componentManager.begin();
        try {
            super.ac(savedInstanceState);
        } finally {
            TraceScope.end();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try (TraceCloseable eventScope = componentManager.activityResultScope()) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        componentManager.begin();
        try {
            super.onAttach(activity);
        } finally {
            TraceScope.end();
        }
    }

    @Override
    public void af() {
        try (TraceCloseable eventScope = componentManager.lifecycleScope()) {
            // Pauses playback and calls d on the peer's subscriptions. aj resumes playback and
            // subscribes the edit controller again.
            super.af();
            ShortsFullVideoPreviewPeer peer = getPeer();
            ((PlayerController) peer.player).pause();
            peer.subscriptions.d();
        }
    }

    @Override
    public void ah() {
        componentManager.begin();
        try {
            super.ah();
            ((PreviewPlayer) getPeer().player).stop();
        } finally {
            TraceScope.end();
        }
    }

    @Override
    public void aj() {
        try (TraceCloseable eventScope = componentManager.lifecycleScope()) {
            super.aj();
            ShortsFullVideoPreviewPeer peer = getPeer();
            ((PlayerController) peer.player).resume();
            // Subscribes for the clip current at resume time, so a clip changed while paused is
            // picked up here.
            peer.editController.subscribe(peer.clipSource.getClip(), new PeerCallback(peer, 1));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        componentManager.begin();
        try {
            ShortsFullVideoPreviewPeer peer = getPeer();
            YouTubeButton confirmButton =
                    (YouTubeButton) view.findViewById(R.id.clip_edit_confirm_button);
            confirmButton.setText(peer.fragment.hG().getString(R.string.clip_edit_done));
            confirmButton.setContentDescription(
                    peer.fragment.hG().getString(R.string.shorts_a11y_clip_edit_done_button));
            confirmButton.setOnClickListener(peer);
            confirmButton.setEnabled(false);
            peer.editController.setCallbacks(null, null);
            peer.navigationState.visibility = 8;
            TrimVideoControllerView trimVideoControllerView =
                    view.findViewById(R.id.trim_video_controller);
            trimVideoControllerView.initialize();
            ExperimentFlags experimentFlags = peer.experimentFlags;
            // Both the delete target and the trim layout get the peer as drag listener, so drags
            // over either area reach it.
            if (ShortsUtil.isDragToDeleteEnabled(peer.getEditorConfig())) {
                view.findViewById(R.id.clip_edit_delete_drag_target)
                        .setOnDragListener(peer);
                view.findViewById(R.id.shorts_clip_trim_layout)
                        .setOnDragListener(peer);
                if (experimentFlags.isIconRefreshEnabled()) {
                    ImageView deleteStateIcon =
                            (ImageView)
                                    view.findViewById(R.id.clip_edit_delete_drag_target_icon);
                    deleteStateIcon.setImageDrawable(
                            IconDrawables.create(peer.context, IconType.DELETE, R.attr.ytTextPrimary, peer.iconResolver));
                }
            }

            TextView editText = view.findViewById(R.id.clip_edit_edu_text);
            editText.setText(peer.fragment.hG().getString(R.string.clip_edit_edu_text));

            ShortsVideoTrimView2 shortsVideoTrimView2 =
                    (ShortsVideoTrimView2) view.findViewById(R.id.shorts_edit_video_trim_view);
            // The dimension is scaled and then truncated by the int cast, e.g. 50.0 * 1.25 = 62.5
            // gives 62.
            int trimHeight =
                    (int)
                            (peer.context
                                    .getResources()
                                    .getDimension(R.dimen.shorts_full_video_preview_trim_view_height)
                                    * shortsVideoTrimView2.heightScale);
            shortsVideoTrimView2.trimHeight = trimHeight;
            Duration defaultDuration = TrimDurations.DEFAULT;
            shortsVideoTrimView2.trimOptions =
                    new TrimOptions(Optional.empty(), peer.player);

            CreationButtonView exitButton = view.findViewById(R.id.clip_edit_exit_button);
            // When the icon refresh flag is also set, the refreshed close icon assigned just below
            // replaces this one, so that flag wins.
            if (peer.useLegacyCloseIcon()) {
                Context context = peer.context;
                Drawable drawable = context.getResources().getDrawable(R.drawable.yt_outline_x_white_24);
                DrawableTinter.tint(drawable, ThemeAttrResolver.resolveColor(context, R.attr.ytTextPrimary), PorterDuff.Mode.SRC_IN);
                exitButton.setIcon(drawable);
            }

            if (experimentFlags.isIconRefreshEnabled()) {
                exitButton.setIcon(IconDrawables.create(peer.context, IconType.CLOSE, R.attr.ytTextPrimary, peer.iconResolver));
            }
            exitButton.setOnClickListener(peer);

            peer.getTimelineSource().ifPresent(new PeerConsumer(peer, 7));
            peer.getLifecycleObserver().ifPresent(new OptionalConsumer(11));
            if (peer.isUndoRedoEnabled()) {
                ClipTrimViewModel clipTrimViewModel = peer.clipTrimViewModel;
                TrimStream trimStream = peer.trimStream;
                // The view model is bound to the trim history only once.
                if (clipTrimViewModel.trimStream == null) {
                    clipTrimViewModel.trimStream = trimStream;
                    // A container left from an earlier binding gets pw before the new one replaces
                    // it.
                    if (clipTrimViewModel.subscriptions != null) {
                        clipTrimViewModel.subscriptions.pw();
                    }
                    clipTrimViewModel.subscriptions = new bkzz(0);
                    // Both history streams are observed on the view model's own scheduler,
                    // separate from the main scheduler used for the buttons below.
                    clipTrimViewModel.subscriptions.e(trimStream.undoStateChanges().ad(clipTrimViewModel.scheduler).aG(
                            new ViewModelConsumer(clipTrimViewModel, 16)));
                    clipTrimViewModel.subscriptions.e(trimStream.redoStateChanges().ad(clipTrimViewModel.scheduler).aG(
                            new ViewModelConsumer(clipTrimViewModel, 17)));
                }
                ImageView undoButton =
                        (ImageView) view.findViewById(R.id.clip_trim_undo_button);
                ImageView redoButton =
                        (ImageView) view.findViewById(R.id.clip_trim_redo_button);
                undoButton.setOnClickListener(peer);
                redoButton.setOnClickListener(peer);

                // Refreshed first so canUndo and canRedo reflect the current history before the
                // initial visibilities are derived from them.
                trimStream.refreshState();
                // The hint text shows only when there is nothing to undo and nothing to redo.
                editText.setVisibility(
                        !trimStream.canUndo() && !trimStream.canRedo() ? View.VISIBLE : View.GONE);
                // INVISIBLE rather than GONE keeps each button's space, so the other button does
                // not shift when one hides.
                ViewUtil.setVisibility(undoButton, trimStream.canUndo() ? View.VISIBLE : View.INVISIBLE);
                ViewUtil.setVisibility(redoButton, trimStream.canRedo() ? View.VISIBLE : View.INVISIBLE);
                // Observed on the main scheduler. Each listener receives its own stream's button
                // first, then the other button and the hint text.
                peer.subscriptions.e(
                        trimStream.redoStateChanges().ad(peer.mainScheduler).aG(
                        new TrimButtonListener(peer, redoButton, undoButton, editText,
                        2)));
                peer.subscriptions.e(
                        trimStream.undoStateChanges().ad(peer.mainScheduler).aG(
                        new TrimButtonListener(peer, undoButton, redoButton, editText,
                        3)));
            }
            // Reads the flag written under the same key in onSaveInstanceState, so both keys must
            // stay identical. Without saved state the peer keeps its current value.
            if (savedInstanceState != null) {
                peer.viewModelInitialized = savedInstanceState.getBoolean("is_view_model_initialized");
            }
        } finally {
            TraceScope.end();
        }
    }

    @Override
    public void setArguments(Bundle bundle) {
        Bundle arguments = this.n;
        // Arguments may be set once, or set again with the very same bundle. Replacing an existing
        // bundle with a different one is rejected.
        boolean isArgumentsEligibleForUpdate = arguments == null || arguments == bundle;
        LocaleUtil.checkArgument(
                isArgumentsEligibleForUpdate,
                "Cannot overwrite fragment arguments. See - http://links.example/tiktok/dev/dagger/fragmentpeers.md#argument");
        super.setArguments(bundle);
    }

    @Override
    protected LayoutConfig getLayoutConfig() {
        // The superclass result is discarded, and the peer decides the layout config.
        super.getLayoutConfig();
        return getPeer().getLayoutConfig();
    }

    @Override
    public void setComponentOwner(ComponentTrace componentOwner) {
        this.componentManager.ownerTrace = componentOwner;
    }

    @Override
    protected FragmentCallbacks createCallbacks() {
        return new TracedFragmentCallbacks(this, true);
    }

    @Override
    public bzr getDefaultViewModelCreationExtras() {
        bzs builder = new bzs(
                super.getDefaultViewModelCreationExtras());
        // Adds an empty Bundle under bza.c on top of the inherited extras.
        builder.b(bza.c, new Bundle());
        return builder;
    }

    @Override
    public bxt getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void gy(Bundle savedInstanceState) {
        componentManager.begin();
        try {
            super.gy(savedInstanceState);
        } finally {
            TraceScope.end();
        }
    }

    @Override
    protected ContextItem getTransitionSet() {
        // The superclass result is discarded, and the peer supplies the transition item.
        super.getTransitionSet();
        return getPeer().transitionItem;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only starts the animation trace. Returning null means no custom Animation is supplied.
        componentManager.beginAnimation(transit, nextAnim);
        TraceScope.end();
        return null;
    }

    @Override
    public void ic() {
        try (TraceCloseable eventScope = componentManager.destroyScope()) {
            super.ic();
            // Set only after super.ic returns, so getPeer still works while the superclass runs
            // its own teardown.
            this.destroyed = true;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        componentManager.begin();
        try {
            LayoutInflater layoutInflater = this.aK();
            // Two wrappers are stacked, FragmentContextWrapper inside and FragmentComponentContext
            // outermost, so views inflated here see the component context first.
            LayoutInflater wrappedInflater =
                    layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
            return wrappedInflater.cloneInContext(new FragmentComponentContext(this, wrappedInflater));
        } finally {
            TraceScope.end();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        componentManager.begin();
        try {
            ShortsFullVideoPreviewPeer peer = getPeer();
            PlayerHandle player = peer.player;
            PlaybackSession session = ((PreviewPlayer) player).session;
            // The session may be null, and listeners are removed only from an existing one. After
            // a save, the player's session no longer reports to these two listeners.
            if (session != null) {
                session.removeListener(((PreviewPlayer) player).sessionListener);
                ((PreviewPlayer) player).session.removeProgressListener(((PreviewPlayer) player).progressListener);
            }

            // Written on every save, including false, so the restore in onViewCreated always finds
            // the key.
            savedInstanceState.putBoolean("is_view_model_initialized", peer.viewModelInitialized);
            // View model state is persisted only once it is initialized. The write is
            // asynchronous, an IOException is routed to IOExceptionFallback and the outcome goes
            // to ResultLogger, so a failed write does not throw here.
            if (peer.viewModelInitialized) {
                ViewStateStore viewStateStore = peer.viewStateStore;
                ViewModelSource vmSource = peer.clipTrimViewModel.getSavedState();
                FutureCallbacks.addCallback(
                        LocaleUtil.catching(
                                ((ExecutorBridge) viewStateStore.dataStore).update(
                                        new StateUpdate(vmSource, 7), aslo.INSTANCE),
                                IOException.class,
                                new IOExceptionFallback(13),
                                aslo.INSTANCE),
                        new ResultLogger(8));
            }
        } finally {
            TraceScope.end();
        }
    }

    @Override
    public void onAttach(Context context) {
        componentManager.begin();
        try {
            // A fragment that has been through ic cannot be attached again, because its peer
            // belongs to the ended lifecycle. A fresh instance is required.
            if (this.destroyed) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once."
                                + " Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built once per instance. Later onAttach calls keep the existing peer and
            // only redo the trace linking below.
            if (this.peer == null) {
                Object component;
                try {
                    TraceSection createComponentSection =
                            Tracing.beginSection(
                                    66,
                                    ShortsFullVideoPreviewFragment.class,
                                    "CreateComponent");
                    try {
                        component = generatedComponent();
                    } finally {
                        createComponentSection.close();
                    }
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                TraceSection eventScope =
                        Tracing.beginSection(
                                67,
                                ShortsFullVideoPreviewFragment.class,
                                "CreatePeer");
                try {
                    FragmentComponent fragmentComponent = (FragmentComponent) component;
                    bx fragment = (bx) ((HolderProvider) fragmentComponent.fragmentInstance).instance;
                    // The component's fragment must be this exact class. Any other instance, such
                    // as a wrapper, is rejected before a peer is built around it.
                    if (!(fragment instanceof ShortsFullVideoPreviewFragment)) {
                        throw new IllegalStateException(
                                MessageFormatter.format(
                                        fragment,
                                        ShortsFullVideoPreviewPeer.class,
                                        "Attempt to inject a Fragment wrapper of type "));
                    }
                    ShortsFullVideoPreviewFragment previewFragment = (ShortsFullVideoPreviewFragment) fragment;
                    AccountComponent accountComponent = fragmentComponent.accountComponent;
                    AccountId accountId = (AccountId) accountComponent.accountIdProvider.get();
                    ActivityComponent activityComponent = fragmentComponent.activityComponent;
                    Context activityContext = (Context) activityComponent.activityContextProvider.get();
                    ApplicationComponent applicationComponent = fragmentComponent.applicationComponent;
                    SharedComponent sharedComponent = applicationComponent.sharedComponent;
                    ViewStateStore viewStateStore = (ViewStateStore) sharedComponent.viewStateStoreProvider.get();
                    ShortsEditorState editorState = (ShortsEditorState) fragmentComponent.editorStateProvider.get();
                    PreviewPlayer previewPlayer = activityComponent.previewPlayer();
                    Context applicationContext = (Context) applicationComponent.applicationContextProvider.get();
                    MediaRetriever mediaRetriever = fragmentComponent.mediaRetriever();
                    Executor backgroundExecutor = (Executor) applicationComponent.backgroundExecutorProvider.get();
                    ThumbnailLoader thumbnailLoader =
                            new ThumbnailLoader(applicationContext, mediaRetriever, backgroundExecutor);
                    bx hostFragment = (bx) ((HolderProvider) fragmentComponent.fragmentInstance).instance;
                    Context frameContext = (Context) applicationComponent.applicationContextProvider.get();
                    Executor lightweightExecutor = (Executor) applicationComponent.lightweightExecutorProvider.get();
                    FrameExtractor frameExtractor = new FrameExtractor(hostFragment, frameContext, lightweightExecutor);
                    ClipEditLogger clipEditLogger = fragmentComponent.clipEditLogger();
                    ExecutorBridge dataStore = (ExecutorBridge) sharedComponent.dataStoreProvider.get();
                    CreationSession creationSession = (CreationSession) fragmentComponent.creationSessionProvider.get();
                    ShortsProjectStore projectStore = (ShortsProjectStore) activityComponent.projectStoreProvider.get();
                    TimelineStore timelineStore = (TimelineStore) activityComponent.timelineStoreProvider.get();
                    UploadFlowState uploadFlowState = (UploadFlowState) activityComponent.uploadFlowStateProvider.get();
                    CameraSession cameraSession = (CameraSession) fragmentComponent.cameraSessionProvider.get();
                    ExperimentFlags experimentFlags = (ExperimentFlags) applicationComponent.experimentFlagsProvider.get();
                    ViewStateStore sharedViewStateStore = sharedComponent.viewStateStore();
                    ExecutorBridge accountDataStore = (ExecutorBridge) accountComponent.accountDataStoreProvider.get();
                    ViewStateStore accountViewStateStore = new ViewStateStore(accountDataStore);
                    AccessibilityHelper accessibilityHelper =
                            (AccessibilityHelper) sharedComponent.accessibilityHelperProvider.get();
                    TrimStream trimStream = fragmentComponent.trimStream();
                    EditorNavigator editorNavigator = (EditorNavigator) sharedComponent.editorNavigatorProvider.get();
                    TrimViewFactory trimViewFactory = fragmentComponent.trimViewFactory();
                    EditorCoordinator editorCoordinator = (EditorCoordinator) applicationComponent.coordinatorProvider.get();
                    bkzn scheduler = (bkzn) applicationComponent.schedulerProvider.get();
                    Executor peerBackgroundExecutor = (Executor) applicationComponent.backgroundExecutorProvider.get();
                    Executor peerLightweightExecutor = (Executor) applicationComponent.lightweightExecutorProvider.get();
                    ShortsAnalytics analytics = (ShortsAnalytics) fragmentComponent.analyticsProvider.get();
                    ClipRepository clipRepository = (ClipRepository) activityComponent.clipRepositoryProvider.get();
                    InteractionLogger interactionLogger =
                            (InteractionLogger) applicationComponent.interactionLoggerProvider.get();
                    EffectsController effectsController =
                            (EffectsController) activityComponent.effectsControllerProvider.get();
                    NavigationState navigationState = (NavigationState) fragmentComponent.navigationStateProvider.get();
                    this.peer = new ShortsFullVideoPreviewPeer(previewFragment, accountId, activityContext,
                            viewStateStore, editorState, previewPlayer, thumbnailLoader, frameExtractor,
                            clipEditLogger, dataStore, creationSession, projectStore, timelineStore,
                            uploadFlowState, cameraSession, experimentFlags, sharedViewStateStore,
                            accountViewStateStore, accessibilityHelper, trimStream, editorNavigator,
                            trimViewFactory, editorCoordinator, scheduler, peerBackgroundExecutor,
                            peerLightweightExecutor, analytics, clipRepository, interactionLogger,
                            effectsController, navigationState);
                } finally {
                    eventScope.close();
                }
                // Registered only together with the first peer creation, so the observer is never
                // added twice for one instance.
                aa.b(
                        new TracedLifecycleObserver(
                                this.componentManager,
                                this.lifecycleRegistry));
            }

            bx parentFragment = F;
            if (parentFragment instanceof ComponentTraceHolder) {
                ComponentManager componentManager = this.componentManager;
                // The parent's trace is inherited only when none is set yet. A trace set earlier
                // through setComponent or a previous attach is kept.
                if (componentManager.trace == null) {
                    componentManager.setTrace(((ComponentTraceHolder) parentFragment).getComponentTrace(), true);
                }
            }
        } finally {
            TraceScope.end();
        }
    }

    @Override
    public void kx(Bundle savedInstanceState) {
        componentManager.begin();
        try {
            super.kx(savedInstanceState);
            ShortsFullVideoPreviewPeer peer = getPeer();
            if (peer.isUndoRedoEnabled()) {
                TrimStream trimStream = peer.trimStream;
                // Restore must come before emit, so observers receive the restored history rather
                // than the state from before restoration.
                trimStream.restoreState();
                trimStream.emitState();
            }
        } finally {
            TraceScope.end();
        }
    }

    @Override
    public void l() {
        componentManager.begin();
        try {
            super.l();
            ShortsFullVideoPreviewPeer peer = getPeer();
            bx fragment = peer.fragment;
            View view = fragment.R;
            // Player view setup is skipped when fragment.R is null. The clip subscription, player
            // listeners and back handling below are set up regardless.
            if (view != null) {
                ShortsPlayerViewContainer playerViewContainer =
                        (ShortsPlayerViewContainer) view.findViewById(R.id.shorts_player_view_container);
                PlayerViewConfigBuilder builder = PlayerViewConfig.builder();
                // 0.5625 equals 9/16.
                builder.setAspectRatio(0.5625f);
                builder.setFillWidth(false);
                builder.setCenterCrop(true);
                PlayerViewConfig playerViewParameters = builder.build();
                playerViewContainer.configure(playerViewParameters);

                ShortsPreviewPlayerView shortsPlayerView = (ShortsPreviewPlayerView) view.findViewById(R.id.shorts_preview_player_view);
                ExperimentFlags experimentFlags = peer.experimentFlags;
                if (experimentFlags.isIconRefreshEnabled()) {
                    ImageView playBackButton = (ImageView) shortsPlayerView.findViewById(R.id.play_button);

                    if (playBackButton != null) {
                        playBackButton.setImageDrawable(
                                IconDrawables.create(peer.context, IconType.PLAY, R.attr.ytStaticBrandWhite, peer.iconResolver));
                    }
                }
                PlayerHandle player = peer.player;
                shortsPlayerView.bind(player, playerViewParameters, peer.previewListener);
                peer.subscriptions.e(((PlayerEvents) player).stateChanges().ad(peer.mainScheduler)
                        .aG(new PlayerSubscriber(peer, playerViewContainer, 6, null)));
            }

            // Clips are observed on the main scheduler and filtered by ClipFilter before reaching
            // ClipConsumer. The subscription is kept in clipSubscription.
            peer.clipSubscription = peer.clipStore.observeClips()
                    .ad(peer.mainScheduler)
                    .N(new ClipFilter(3))
                    .aG(new ClipConsumer(peer, 12));
            PlayerHandle playerHandle = peer.player;
            ((PlayerController) playerHandle).setTrimViewModel(peer.clipTrimViewModel);
            ((PlayerEvents) playerHandle).addListener(peer);

            fragment.hL().getOnBackPressedDispatcher().c(fragment, new BackPressedCallback(peer));
        } finally {
            TraceScope.end();
        }
    }

    @Override
    public void lU() {
        try (TraceCloseable eventScope = componentManager.lifecycleScope()) {
            super.lU();
        }
    }

    @Override
    public void nn() {
        componentManager.begin();
        try {
            super.nn();
            // The peer is released after super.nn, while getPeer is still valid because ic has not
            // yet marked the fragment destroyed.
            getPeer().release();
        } finally {
            TraceScope.end();
        }
    }

    @Override
    protected VisualElement getVisualElement() {
        // Clip edit mode reports a different visual element than the regular preview.
        if (getPeer().isClipEditMode()) {
            return VisualElementFactory.create(220886);
        }
        return VisualElementFactory.create(130169);
    }

    @Override
    protected PageElementType getPageElement() {
        return null;
    }
}
