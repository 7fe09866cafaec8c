/*
 * Hosts a full-video preview with a clip trim editor, handing nearly all state and behavior to a
 * peer object that onAttach(Context) builds once from injected app, activity, fragment and account
 * components. Each lifecycle callback opens a tracing span through the callbacks tracer, fetches
 * the peer and drives its preview player, trim history and subscriptions. onCreate restores the
 * undo/redo history, onViewCreated wires the buttons, drag targets, trim view and undo/redo
 * listeners, and onStart binds the player view and starts watching clips. onResume and onPause
 * resume and pause playback, onStop releases the peer, onDestroyView stops the player and disposes
 * subscriptions, and onDestroy marks the instance dead. The view model initialization flag is
 * carried across recreation through the saved-state bundle.
 */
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
import android.animation.Animator;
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

import java.time.Duration;
import java.util.Optional;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class ShortsFullVideoPreviewFragment extends PresenterFragmentBase
        implements PeerProvider, ComponentHolder, TracedComponent, WrappedContextProvider, TraceContextHolder {

    /**
     * Wrapped context cached by getWrappedContext on first use and reused after that.
     */
    private Context context;
    /**
     * Set once in onAttach(Context) and never cleared; getPeer reads it only through its
     * initialized and destroyed checks.
     */
    private ShortsFullVideoPreviewPeer peer;
    /**
     * Opens and scopes the tracing spans around lifecycle callbacks, and holds this fragment's
     * trace context and parent trace.
     */
    private final FragmentCallbacksTracer componentManager;
    /**
     * Lifecycle returned by getLifecycle; onAttach(Context) pairs it with the tracer in a traced
     * observer on the host lifecycle.
     */
    private final TrackedLifecycle lifecycleRegistry;
    /**
     * Set in onDestroy; afterwards getPeer throws and onAttach(Context) refuses to attach this
     * instance again.
     */
    private boolean destroyed;

    /**
     * No-argument constructor that sets up the lifecycle and the tracer before the construction
     * check runs, so both exist before any callback.
     */
    @Deprecated
    public ShortsFullVideoPreviewFragment() {
        this.lifecycleRegistry = new TrackedLifecycle(this);
        this.componentManager = new FragmentCallbacksTracer(this);
        FragmentChecks.verifyConstruction();
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment is not attached; otherwise hands out the cached tracing
        // wrapper, not the raw context.
        if (super.getContext() == null) {
            return null;
        }
        return this.getWrappedContext();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each beginInnerMethod is paired with Tracer.endSpan in a finally block, so the span
        // closes even when the body throws.
        componentManager.beginInnerMethod();
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            // Called only for its checks: it throws here if the peer was never built or the
            // fragment is already destroyed.
            getPeer();
            // Inflated with attachToRoot false because the fragment framework adds the returned
            // view to the container itself.
            return inflater.inflate(R.layout.shorts_full_video_preview_fragment, container, false);
        } finally {
            Tracer.endSpan();
        }
    }

    @Override
    public ShortsFullVideoPreviewPeer getPeer() {
        // Local copy so the null check and the return read the same value.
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
    public void handleIntent(Intent intent) {
        // Trace data is added only to intents that the check treats as internal to the
        // application; other intents go out unchanged.
        if (IntentChecks.isInternalIntent(intent, this.getContext().getApplicationContext())) {
            TracePropagation.propagate(intent);
        }
        this.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent) {
        if (IntentChecks.isInternalIntent(intent, this.getContext().getApplicationContext())) {
            TracePropagation.propagate(intent);
        }
        super.startActivity(intent);
    }

    public void closeComponent() {
        // Opens the destroy-view span and closes it at once.
        componentManager.beginDestroyView().close();
    }

    @Override
    @Deprecated
    public Context getWrappedContext() {
        // Built lazily from the base context at first call, so a call before attach wraps whatever
        // super.getContext returns at that time.
        if (context == null) {
            context = new TracingContextWrapper(this, super.getContext());
        }
        return context;
    }

    @Override
    public TraceContext getTraceContext() {
        // Exposes the tracer's current trace, which onAttach(Context) may take from a parent
        // fragment.
        return (TraceContext) componentManager.trace;
    }

    @Override
    public Class getPeerClass() {
        return ShortsFullVideoPreviewPeer.class;
    }

    @Override
    public Locale getLocale() {
        // Locale is resolved from this fragment through FragmentLocales.
        return FragmentLocales.getLocale(this);
    }

    @Override
    public void setTraceContext(TraceContext componentKey, boolean isComponentRoot) {
        componentManager.setTrace(componentKey, isComponentRoot);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        componentManager.beginInnerMethod();
        try {
            super.onActivityCreated(savedInstanceState);
        } finally {
            Tracer.endSpan();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // try-with-resources closes the activity-result span once the superclass has handled the
        // result.
        try (TraceSpan eventScope = componentManager.beginActivityResult()) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        componentManager.beginInnerMethod();
        try {
            super.onAttach(activity);
        } finally {
            Tracer.endSpan();
        }
    }

    @Override
    public void onPause() {
        try (TraceSpan eventScope = componentManager.beginSpan()) {
            // Pauses playback. aj resumes playback and subscribes the edit controller again.
            super.onPause();
            // getPeer here also enforces the initialized and not-destroyed checks before the
            // player is touched.
            ShortsFullVideoPreviewPeer peer = getPeer();
            ((PreviewPlayer) peer.player).pause();
        }
    }

    @Override
    public void onDestroyView() {
        componentManager.beginInnerMethod();
        try {
            super.onDestroyView();
            ((PreviewPlayer) getPeer().player).stop();
            // Disposes every subscription added to the peer's bag in onViewCreated and onStart, so
            // none of them outlive the views they update.
            getPeer().subscriptions.dispose();
        } finally {
            Tracer.endSpan();
        }
    }

    @Override
    public void onResume() {
        try (TraceSpan eventScope = componentManager.beginSpan()) {
            super.onResume();
            ShortsFullVideoPreviewPeer peer = getPeer();
            ((PreviewPlayer) peer.player).resume();
            peer.editController.subscribe(peer.clipSource.getClip(), new PeerCallback(peer, 1));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        componentManager.beginInnerMethod();
        try {
            ShortsFullVideoPreviewPeer peer = getPeer();
            YouTubeButton confirmButton =
                    (YouTubeButton) view.findViewById(R.id.clip_edit_confirm_button);
            // Label and accessibility description are read through the peer's fragment resources.
            confirmButton.setText(peer.fragment.getResources().getString(R.string.clip_edit_done));
            confirmButton.setContentDescription(
                    peer.fragment.getResources().getString(R.string.shorts_a11y_clip_edit_done_button));
            confirmButton.setOnClickListener(peer);
            // The confirm button starts disabled; this method never enables it.
            confirmButton.setEnabled(false);
            // Both edit controller callbacks are cleared.
            peer.editController.setCallbacks(null, null);
            // Sets the navigation state's visibility field to a fixed value.
            peer.navigationState.visibility = 8;
            TrimVideoControllerView trimVideoControllerView =
                    view.findViewById(R.id.trim_video_controller);
            // The trim controller view is initialized before any other trim setup in this method.
            trimVideoControllerView.initialize();
            ExperimentFlags experimentFlags = peer.experimentFlags;
            // Drag-to-delete is wired only when the editor config allows it; the peer then handles
            // drags for the delete target and the whole trim layout.
            if (ShortsUtil.isDragToDeleteEnabled(peer.getEditorConfig())) {
                view.findViewById(R.id.clip_edit_delete_drag_target)
                        .setOnDragListener(peer);
                view.findViewById(R.id.shorts_clip_trim_layout)
                        .setOnDragListener(peer);
                // With the icon refresh flag on, the delete target gets a themed delete icon built
                // from the peer's icon resolver.
                if (experimentFlags.isIconRefreshEnabled()) {
                    ImageView deleteStateIcon =
                            (ImageView)
                                    view.findViewById(R.id.clip_edit_delete_drag_target_icon);
                    deleteStateIcon.setImageDrawable(
                            IconDrawables.create(peer.context, IconType.DELETE, R.attr.ytTextPrimary, peer.iconResolver));
                }
            }

            TextView editText = view.findViewById(R.id.clip_edit_edu_text);
            editText.setText(peer.fragment.getResources().getString(R.string.clip_edit_edu_text));

            ShortsVideoTrimView2 shortsVideoTrimView2 =
                    (ShortsVideoTrimView2) view.findViewById(R.id.shorts_edit_video_trim_view);
            // Trim height is the dimension resource scaled by the trim view's height scale and cut
            // to an int; for example 96.0 px times 1.25 gives 120.
            int trimHeight =
                    (int)
                            (peer.context
                                    .getResources()
                                    .getDimension(R.dimen.shorts_full_video_preview_trim_view_height)
                                    * shortsVideoTrimView2.heightScale);
            shortsVideoTrimView2.trimHeight = trimHeight;
            // Only read into a local here.
            Duration defaultDuration = TimelineEditor.MAX_LENGTH;
            // The trim options get an empty Optional and the peer's player.
            shortsVideoTrimView2.trimOptions =
                    new TrimOptions(Optional.empty(), peer.player);

            CreationButtonView exitButton = view.findViewById(R.id.clip_edit_exit_button);
            // When both the legacy close icon and the icon refresh flag apply, the refresh icon
            // wins because it is set later.
            if (peer.useLegacyCloseIcon()) {
                Context context = peer.context;
                Drawable drawable = context.getResources().getDrawable(R.drawable.yt_outline_x_white_24);
                DrawableUtils.applyTint(context, drawable, ThemeAttrResolver.resolveColor(context, R.attr.ytTextPrimary));
                exitButton.setIcon(drawable);
            }

            if (experimentFlags.isIconRefreshEnabled()) {
                exitButton.setIcon(IconDrawables.create(peer.context, IconType.CLOSE, R.attr.ytTextPrimary, peer.iconResolver));
            }
            // The peer is the click listener for the exit, confirm, undo and redo buttons.
            exitButton.setOnClickListener(peer);

            // Each Optional is acted on only when it holds a value.
            peer.getTimelineSource().ifPresent(new PeerConsumer(peer, 7));
            peer.getLifecycleObserver().ifPresent(new OptionalConsumer(11));
            // Undo/redo UI exists only when the peer enables it; otherwise the undo and redo
            // buttons and their subscriptions are left alone.
            if (peer.isUndoRedoEnabled()) {
                ClipTrimViewModel clipTrimViewModel = peer.clipTrimViewModel;
                TrimStream trimStream = peer.trimStream;
                // The view model is bound to the trim history only once.
                if (clipTrimViewModel.trimStream == null) {
                    clipTrimViewModel.trimStream = trimStream;
                    // Any earlier subscription bag is disposed before a new one replaces it, so
                    // the view model keeps only one pair of trim stream listeners.
                    if (clipTrimViewModel.subscriptions != null) {
                        clipTrimViewModel.subscriptions.dispose();
                    }
                    clipTrimViewModel.subscriptions = new DisposableBag(0);
                    // Undo and redo state changes reach the view model on its own scheduler.
                    clipTrimViewModel.subscriptions.add(trimStream.undoStateChanges().runOn(clipTrimViewModel.scheduler).subscribe(
                            new ViewModelConsumer(clipTrimViewModel, 16)));
                    clipTrimViewModel.subscriptions.add(trimStream.redoStateChanges().runOn(clipTrimViewModel.scheduler).subscribe(
                            new ViewModelConsumer(clipTrimViewModel, 17)));
                }
                ImageView undoButton =
                        (ImageView) view.findViewById(R.id.clip_trim_undo_button);
                ImageView redoButton =
                        (ImageView) view.findViewById(R.id.clip_trim_redo_button);
                undoButton.setOnClickListener(peer);
                redoButton.setOnClickListener(peer);

                // Refreshes the trim stream's state before canUndo and canRedo are read just
                // below.
                trimStream.refreshState();
                // The edu text shows only when nothing can be undone or redone, e.g. on a fresh
                // clip with no trims; after one trim it is hidden.
                editText.setVisibility(
                        !trimStream.canUndo() && !trimStream.canRedo() ? View.VISIBLE : View.GONE);
                // INVISIBLE instead of GONE keeps each button's space in the layout while it is
                // not usable.
                ViewUtils.setVisibility(undoButton, trimStream.canUndo() ? View.VISIBLE : View.INVISIBLE);
                ViewUtils.setVisibility(redoButton, trimStream.canRedo() ? View.VISIBLE : View.INVISIBLE);
                // The redo listener gets the redo button first and the undo listener gets the undo
                // button first, so each listener's main button matches the stream it watches.
                peer.subscriptions.add(
                        trimStream.redoStateChanges().runOn(peer.mainScheduler).subscribe(
                        new TrimButtonListener(peer, redoButton, undoButton, editText,
                        2)));
                // Both listeners are added to the peer's subscriptions on the main scheduler, so
                // onDestroyView disposes them and the view updates run on that scheduler.
                peer.subscriptions.add(
                        trimStream.undoStateChanges().runOn(peer.mainScheduler).subscribe(
                        new TrimButtonListener(peer, undoButton, redoButton, editText,
                        3)));
            }
            // Restores the flag that onSaveInstanceState wrote under the same key; on a first
            // creation the peer's own value stays.
            if (savedInstanceState != null) {
                peer.viewModelInitialized = savedInstanceState.getBoolean("is_view_model_initialized");
            }
        } finally {
            Tracer.endSpan();
        }
    }

    @Override
    public void setArguments(Bundle bundle) {
        Bundle arguments = getArguments();
        // Arguments may be set only when none exist yet or when the same Bundle instance is passed
        // again; any other replacement fails the check.
        boolean isArgumentsEligibleForUpdate = arguments == null || arguments == bundle;
        Validation.checkArgument(
                isArgumentsEligibleForUpdate,
                "Cannot overwrite fragment arguments. See - http://links.example/tiktok/dev/dagger/fragmentpeers.md#argument");
        super.setArguments(bundle);
    }

    @Override
    protected LiveCreationPresenter getPresenter() {
        // The superclass result is discarded; the presenter comes from the peer's layout config.
        super.getPresenter();
        return getPeer().getLayoutConfig();
    }

    @Override
    public void setParentTraceContext(TraceContext componentOwner) {
        // Stores the parent trace on the tracer.
        this.componentManager.parentTrace = componentOwner;
    }

    @Override
    protected FragmentComponentManager createModule() {
        // The boolean passed here is the component manager's second constructor argument.
        return new FragmentComponentManager(this, true);
    }

    @Override
    public ViewModelExtras getDefaultViewModelCreationExtras() {
        // Starts from the superclass extras and sets the default-args entry to a new empty Bundle.
        MutableViewModelExtras builder = new MutableViewModelExtras(
                super.getDefaultViewModelCreationExtras());
        builder.put(ViewModelExtraKeys.DEFAULT_ARGS, new Bundle());
        return builder;
    }

    @Override
    public TrackedLifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        componentManager.beginInnerMethod();
        try {
            super.onViewStateRestored(savedInstanceState);
        } finally {
            Tracer.endSpan();
        }
    }

    @Override
    protected LoggingExtras createExtras() {
        super.createExtras();
        // The superclass result is discarded; the peer's transition item is returned instead.
        return getPeer().transitionItem;
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // Opens and closes an animation span; returning null leaves the transition to the
        // framework's default handling.
        componentManager.beginAnimation(transit, nextAnim);
        Tracer.endSpan();
        return null;
    }

    @Override
    public void onDestroy() {
        try (TraceSpan eventScope = componentManager.beginDestroy()) {
            super.onDestroy();
            // Set after the superclass finishes, so getPeer still works during super.onDestroy.
            this.destroyed = true;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        componentManager.beginInnerMethod();
        try {
            LayoutInflater layoutInflater = getBaseLayoutInflater();
            // The base inflater is cloned twice: first into a fragment context wrapper, then into
            // a tracing wrapper on top, so inflated views see the tracing context.
            LayoutInflater wrappedInflater =
                    layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
            return wrappedInflater.cloneInContext(new TracingContextWrapper(this, wrappedInflater));
        } finally {
            Tracer.endSpan();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        componentManager.beginInnerMethod();
        try {
            ShortsFullVideoPreviewPeer peer = getPeer();
            PreviewPlayer player = peer.player;
            // The player may have no session yet; listeners are removed only when one exists.
            PlaybackSession session = ((PreviewPlayer) player).session;
            if (session != null) {
                // Both the session listener and the progress listener are detached before state is
                // saved.
                session.removeListener(((PreviewPlayer) player).sessionListener);
                ((PreviewPlayer) player).session.removeProgressListener(((PreviewPlayer) player).progressListener);
            }

            // Always written so onViewCreated can read it back on recreation.
            savedInstanceState.putBoolean("is_view_model_initialized", peer.viewModelInitialized);
            if (peer.viewModelInitialized) {
                ProtoDataStore viewStateStore = peer.viewStateStore;
                // The trim view model's saved state is written to the view-state store only after
                // the view model has been initialized.
                ViewModelSource vmSource = peer.clipTrimViewModel.getSavedState();
                // The update runs asynchronously through a future on the inline executor; an
                // IOException is mapped to the fallback, and the result goes to the logger, so
                // saving does not block this callback.
                FutureCallbacks.addCallback(
                        FutureUtils.catching(
                                ((ProtoDataStore) viewStateStore).updateData(
                                        new StateUpdate(vmSource, 7), InlineExecutor.INSTANCE),
                                IOException.class,
                                new IOExceptionFallback(13),
                                InlineExecutor.INSTANCE),
                        new ResultLogger(8));
            }
        } finally {
            Tracer.endSpan();
        }
    }

    @Override
    public void onAttach(Context context) {
        componentManager.beginInnerMethod();
        try {
            // A destroyed instance cannot be attached again, which keeps getPeer's destroyed check
            // final.
            if (this.destroyed) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once."
                                + " Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only on the first attach; a later attach without destroy reuses
            // it.
            if (this.peer == null) {
                Object component;
                try {
                    TraceSpan createComponentSection =
                            Tracer.beginSection(
                                    66,
                                    ShortsFullVideoPreviewFragment.class,
                                    "CreateComponent");
                    try {
                        // The cast inside getComponent can fail when the test or app graph has no
                        // entry point for this fragment; that ClassCastException becomes the
                        // IllegalStateException below.
                        component = getComponent();
                    } finally {
                        createComponentSection.close();
                    }
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                TraceSpan eventScope =
                        Tracer.beginSection(
                                67,
                                ShortsFullVideoPreviewFragment.class,
                                "CreatePeer");
                try {
                    FragmentComponent fragmentComponent = (FragmentComponent) component;
                    BaseFragment fragment = fragmentComponent.fragment;
                    // The injected fragment must be this exact type before the peer is built
                    // around it.
                    if (!(fragment instanceof ShortsFullVideoPreviewFragment)) {
                        throw new IllegalStateException(
                                InjectionErrors.wrongTypeMessage(
                                        fragment,
                                        ShortsFullVideoPreviewPeer.class,
                                        "Attempt to inject a Fragment wrapper of type "));
                    }
                    ShortsFullVideoPreviewFragment previewFragment = (ShortsFullVideoPreviewFragment) fragment;
                    AccountComponent accountComponent = fragmentComponent.accountComponent;
                    // Dependencies are taken from four scopes: account, activity, application and
                    // fragment components, each through its provider.
                    AccountId accountId = (AccountId) accountComponent.accountIdProvider.get();
                    ActivityComponent activityComponent = fragmentComponent.activityComponent;
                    Context activityContext = (Context) activityComponent.contextProvider.get();
                    AppComponent applicationComponent = fragmentComponent.appComponent;
                    AppComponent sharedComponent = applicationComponent;
                    ProtoDataStore viewStateStore = (ProtoDataStore) sharedComponent.viewStateStoreProvider.get();
                    ShortsEditorState editorState = (ShortsEditorState) fragmentComponent.editorStateProvider.get();
                    PreviewPlayer previewPlayer = activityComponent.previewPlayer();
                    Context applicationContext = (Context) applicationComponent.applicationContextProvider.get();
                    MediaRetriever mediaRetriever = fragmentComponent.mediaRetriever();
                    Executor backgroundExecutor = (Executor) applicationComponent.backgroundExecutorProvider.get();
                    // The thumbnail loader and frame extractor are built here for this peer.
                    ThumbnailLoader thumbnailLoader =
                            new ThumbnailLoader(applicationContext, mediaRetriever, backgroundExecutor);
                    BaseFragment hostFragment = fragmentComponent.fragment;
                    Context frameContext = (Context) applicationComponent.applicationContextProvider.get();
                    Executor lightweightExecutor = (Executor) applicationComponent.executorProvider.get();
                    FrameExtractor frameExtractor = new FrameExtractor(hostFragment, frameContext, lightweightExecutor);
                    ClipEditLogger clipEditLogger = fragmentComponent.clipEditLogger();
                    ProtoDataStore dataStore = (ProtoDataStore) sharedComponent.dataStoreProvider.get();
                    CreationSession creationSession = (CreationSession) fragmentComponent.creationSessionProvider.get();
                    ShortsProjectStore projectStore = (ShortsProjectStore) activityComponent.projectStoreProvider.get();
                    TimelineStore timelineStore = (TimelineStore) activityComponent.timelineStoreProvider.get();
                    UploadFlowState uploadFlowState = (UploadFlowState) activityComponent.uploadFlowStateProvider.get();
                    CameraSession cameraSession = (CameraSession) fragmentComponent.cameraSessionProvider.get();
                    ExperimentFlags experimentFlags = (ExperimentFlags) applicationComponent.experimentFlagsProvider.get();
                    ProtoDataStore sharedViewStateStore = sharedComponent.viewStateStore();
                    ProtoDataStore accountDataStore = (ProtoDataStore) accountComponent.accountDataStoreProvider.get();
                    // The account view-state store is a new store built on the account data store.
                    ProtoDataStore accountViewStateStore = new ProtoDataStore(accountDataStore);
                    AccessibilityHelper accessibilityHelper =
                            (AccessibilityHelper) sharedComponent.accessibilityHelperProvider.get();
                    TrimStream trimStream = fragmentComponent.trimStream();
                    EditorNavigator editorNavigator = (EditorNavigator) sharedComponent.editorNavigatorProvider.get();
                    TrimViewFactory trimViewFactory = fragmentComponent.trimViewFactory();
                    EditorCoordinator editorCoordinator = (EditorCoordinator) applicationComponent.coordinatorProvider.get();
                    Executor scheduler = (Executor) applicationComponent.executorProvider.get();
                    Executor peerBackgroundExecutor = (Executor) applicationComponent.backgroundExecutorProvider.get();
                    Executor peerLightweightExecutor = (Executor) applicationComponent.executorProvider.get();
                    ShortsAnalytics analytics = (ShortsAnalytics) fragmentComponent.analyticsProvider.get();
                    ClipRepository clipRepository = (ClipRepository) activityComponent.clipRepositoryProvider.get();
                    InteractionLogger interactionLogger =
                            (InteractionLogger) applicationComponent.interactionLoggerProvider.get();
                    EffectsController effectsController =
                            (EffectsController) activityComponent.effectsControllerProvider.get();
                    NavigationState navigationState = (NavigationState) fragmentComponent.navigationStateProvider.get();
                    // The peer receives the fragment and every dependency gathered above in one
                    // constructor call.
                    this.peer = new ShortsFullVideoPreviewPeer(previewFragment, accountId, activityContext,
                            viewStateStore, editorState, previewPlayer, thumbnailLoader, frameExtractor,
                            clipEditLogger, dataStore, creationSession, projectStore, timelineStore,
                            uploadFlowState, cameraSession, experimentFlags, sharedViewStateStore,
                            accountViewStateStore, accessibilityHelper, trimStream, editorNavigator,
                            trimViewFactory, editorCoordinator, scheduler, peerBackgroundExecutor,
                            peerLightweightExecutor, analytics, clipRepository, interactionLogger,
                            effectsController, navigationState);
                } finally {
                    // The create-peer span closes even if building the peer throws.
                    eventScope.close();
                }
                // Registered once together with the peer, linking the tracer and this fragment's
                // lifecycle to the host lifecycle.
                hostLifecycle.addObserver(
                        new TracedLifecycleObserver(
                                this.componentManager,
                                this.lifecycleRegistry));
            }

            android.app.Fragment parentFragment = getParentFragment();
            // A traced parent fragment passes its trace context on, but only when this fragment
            // has none yet.
            if (parentFragment instanceof TraceContextHolder) {
                FragmentCallbacksTracer componentManager = this.componentManager;
                if (componentManager.trace == null) {
                    componentManager.setTrace(((TraceContextHolder) parentFragment).getTraceContext(), true);
                }
            }
        } finally {
            Tracer.endSpan();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        componentManager.beginInnerMethod();
        try {
            super.onCreate(savedInstanceState);
            ShortsFullVideoPreviewPeer peer = getPeer();
            // With undo/redo enabled, the saved trim history is restored and then emitted before
            // any view is created.
            if (peer.isUndoRedoEnabled()) {
                TrimStream trimStream = peer.trimStream;
                trimStream.restoreState();
                trimStream.emitState();
            }
        } finally {
            Tracer.endSpan();
        }
    }

    @Override
    public void onStart() {
        componentManager.beginInnerMethod();
        try {
            super.onStart();
            ShortsFullVideoPreviewPeer peer = getPeer();
            BaseFragment fragment = peer.fragment;
            View view = fragment.getView();
            // Player view setup runs only when the fragment has a view; clip observation and
            // player wiring below run either way.
            if (view != null) {
                ShortsPlayerViewContainer playerViewContainer =
                        (ShortsPlayerViewContainer) view.findViewById(R.id.shorts_player_view_container);
                PlayerViewConfig builder = PlayerViewConfig.builder();
                // 0.5625 is 9 divided by 16, a portrait frame; the view is center-cropped and does
                // not fill the width.
                builder.setAspectRatio(0.5625f);
                builder.setFillWidth(false);
                builder.setCenterCrop(true);
                PlayerViewConfig playerViewParameters = builder.build();
                playerViewContainer.configure(playerViewParameters);

                ShortsPreviewPlayerView shortsPlayerView = (ShortsPreviewPlayerView) view.findViewById(R.id.shorts_preview_player_view);
                ExperimentFlags experimentFlags = peer.experimentFlags;
                if (experimentFlags.isIconRefreshEnabled()) {
                    // The play button may be missing from the player view, so it is checked for
                    // null before its icon is replaced.
                    ImageView playBackButton = (ImageView) shortsPlayerView.findViewById(R.id.play_button);

                    if (playBackButton != null) {
                        playBackButton.setImageDrawable(
                                IconDrawables.create(peer.context, IconType.PLAY, R.attr.ytStaticBrandWhite, peer.iconResolver));
                    }
                }
                PreviewPlayer player = peer.player;
                // Binds the player with the same config given to the container, and player state
                // changes update that container on the main scheduler.
                shortsPlayerView.bind(player, playerViewParameters, peer.previewListener);
                peer.subscriptions.add(((PreviewPlayer) player).stateChanges().runOn(peer.mainScheduler)
                        .subscribe(new PlayerSubscriber(peer, playerViewContainer, 6, null)));
            }

            // Stored apart from the subscription bag, so onDestroyView's dispose does not cover
            // it.
            peer.clipSubscription = peer.clipStore.observeClips()
                    .runOn(peer.mainScheduler)
                    .filter(new ClipFilter(3))
                    .subscribe(new ClipConsumer(peer, 12));
            PreviewPlayer playerHandle = peer.player;
            ((PreviewPlayer) playerHandle).setTrimViewModel(peer.clipTrimViewModel);
            ((PreviewPlayer) playerHandle).addListener(peer);

            // Registers a back callback at priority 0 on the host activity's dispatcher, with the
            // peer handling back navigation.
            fragment.getHostActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, new PreviewBackCallback(peer));
        } finally {
            Tracer.endSpan();
        }
    }

    @Override
    public void onDetach() {
        try (TraceSpan eventScope = componentManager.beginSpan()) {
            super.onDetach();
        }
    }

    @Override
    public void onStop() {
        componentManager.beginInnerMethod();
        try {
            super.onStop();
            // Releases peer resources each time the fragment stops.
            getPeer().release();
        } finally {
            Tracer.endSpan();
        }
    }

    @Override
    protected VisualElement createEventInfo() {
        // Picks one of two logging tokens, depending on whether the peer is in clip edit mode.
        if (getPeer().isClipEditMode()) {
            return LoggingTokens.create(220886);
        }
        return LoggingTokens.create(130169);
    }

    @Override
    protected StubRenderer getStub() {
        // No stub renderer is provided.
        return null;
    }
}
