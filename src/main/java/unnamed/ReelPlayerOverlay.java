/*
 * Hosts the overlay drawn over a short-form video player and routes player, gesture and binding
 * callbacks into its sub-controllers. The constructor inflates one of two layouts chosen by
 * ShortsFlags, finds the views, and subscribes to layout, player-state and session streams,
 * keeping those subscriptions in disposables. Each new item arrives through bindReel, which may
 * drop a repeated bind, unwraps the overlay renderer and legacy decor, and hands off to
 * applyReelData. applyReelData records per-item state (currentVideo, interactiveOverlay,
 * hideControls, isBottomProgress) that resolveSource, setClearMode, onProgressUpdate and the touch
 * checks read later, so it must run before them for each item. Pinch, long-press and tap callbacks
 * go to touchHandler and layoutController, and resetState together with the window attach and
 * detach callbacks release what the constructor and bindings set up.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import anddea.youtube.R;

import com.google.android.apps.youtube.app.extensions.reel.shorts.ShortsPlayerProgressPresenter;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * One view implements the player listener, overlay, gesture and managed-overlay interfaces, so
 * every callback on it shares the fields below. Most methods check a ShortsFlags value at call
 * time rather than caching it, so behavior follows the flag values the flags object reports.
 */
public final class ReelPlayerOverlay extends PlayerOverlayFrameLayout
        implements ReelPlayerListener, ReelOverlay, ReelGestureListener, ManagedOverlay {

    /**
     * Cached View visibilities for the previous and next buttons, starting at 4 (View.INVISIBLE).
     * applyReelData computes them from the timeline, and setNavigationVisible reapplies them when
     * the buttons are inflated later from their stub, so buttons created after a bind still get
     * the bind's state.
     */
    private int prevButtonVisibility;
    private int nextButtonVisibility;

    private final OverlayButtonHandler commandSender;
    private final InteractionLogger eventLogger;
    private final ContextualStateController contextualStateLogger;
    private final LazyProvider itemProvider;
    private final ReelVisibilityCoordinator visibilityCoordinator;
    public final ReelTouchHandler touchHandler;
    public final FrameSnapshotController frameHandler;
    private final ReelPlayerLayoutController layoutController;
    public final InteractionRegistrar interactionRegistrar;
    public final InteractionTracker playbackEvents;
    private final VideoInteractionsController overlayController;
    private final InteractionLoggerProvider streamProvider;
    /**
     * Resolved once in the constructor; resolveSource uses it whenever the entity-key path is off.
     */
    private final InteractionLoggerProvider streamSource;
    public final OverlayAdapter overlayAdapter;
    public final ReelActionController actionController;
    private final OfflineFooterController footerController;
    private final boolean isAccessibilityEnabled;
    private final ShortsFlags adsConfig;
    private final TouchGate touchGate;
    private final Executor executor;
    private final EventStream scheduler;
    /**
     * Replaced by resetState with a fresh tracker, which is why the field is not final. bindReel
     * switches it active again when a deduped repeat bind autoplays with deferred logging.
     */
    public VisibilityTracker dataLoader;
    private final InteractionTracker playbackController;
    private final FullscreenController fullscreenController;
    private final View overlayLayout;
    private final View tapFeedbackView;
    public final ReelTimeline timeline;
    private final ReelDecor primaryDecor;
    private final boolean isDualPane;
    private final ReelDecor secondaryDecor;
    private final OverlayState overlayState;
    private final TapFeedbackStub tapFeedbackStub;
    /**
     * Set on every applyReelData from the renderer. It gates isOutsideExcludedArea,
     * canAutoAdvance, the scrim, the progress-bar margins, the progress-bar fade target and the
     * skipping of attached-element logging.
     */
    private boolean interactiveOverlay;
    private ReelVideoInfo currentVideo;
    private boolean isPortraitLayout;
    /**
     * True when the bound video hides its own controls. applyReelData forces it false when legacy
     * decor is disabled, and setClearMode will not hide controls while it is true.
     */
    private boolean hideControls;
    private boolean isBottomProgress;
    /**
     * One-shot latch cleared on each bind. After onProgressUpdate sets it, later updates for the
     * same item do not fade the bar again.
     */
    private boolean hasAutoHidden;
    private boolean showProgressBar;
    /**
     * Lazily built list of Rects that count as touch targets. applyReelData and onBindVideo set it
     * to null so that the next isOutsideExcludedArea call rebuilds it from the views that are
     * visible at that moment.
     */
    private List excludedTouchRects;
    /**
     * Set true in bindReel once a legacy decor command is seen. Nothing in this class sets it
     * back, and getActiveDecor uses it to choose between the two decors.
     */
    private boolean useAltDecor;
    /**
     * Identity of the last processed bind, used by bindReel's dedupe path. The constructor and
     * resetState reset it to an empty key, so a following bind with real data is not treated as a
     * repeat.
     */
    private ReelBindKey lastLoadedKey;
    /**
     * Accumulated pinch scale applied to the player view. scaleContent clamps it to the range 0.1
     * to 2.0, and onScaleEnd resets it to 1.
     */
    private float pinchScale;
    /**
     * True from onScaleStart until onScaleEnd. onTouchEvent reads it to decide whether an
     * unhandled event is passed to the superclass.
     */
    private boolean isDragging;
    public final DisposableBag disposables;
    public final ShortsFlags flags;
    public final ShortsPlayerProgressPresenter progressBar;
    public final View scrimView;
    /**
     * Last state passed to onPlaybackStateChanged. applyReelData forwards it to
     * actionController.bind.
     */
    public int playbackState;
    /**
     * Starts at Long.MIN_VALUE. applyReelData passes it to the timeline's hasNext and hasPrevious
     * checks; within this class only the constructor assigns it.
     */
    public long currentTimeMs;
    /**
     * Subscription held only while attached to a window. It starts as the DISPOSED sentinel, so
     * the isDisposed checks in onDetachedFromWindow and resetState never see null.
     */
    DisposableHandle attachedSubscription;
    public LinearLayout controlGroup;
    private View prevButton;
    private View nextButton;
    public ImageView playPauseButton;
    public ImageView clearModeExitButton;
    public final AppSettings settings;
    /**
     * With managed overlays, onAccessibilityChanged adds this overlay to the registry and
     * onDetachReel removes it. A null registry skips both calls.
     */
    public OverlayRegistry listener;
    /**
     * Passed to applyPausedStateMargin by onReelShown to choose between the landscape time-bar
     * margin and the paused-state margin.
     */
    public boolean isActive;

    public ReelPlayerOverlay(
            Context context,
            InteractionTracker playbackController,
            InteractionLoggerProvider streamProvider,
            VideoInteractionsController overlayController,
            ReelTimeline timeline,
            ReelComponentFactory touchHandlerFactory,
            FrameSnapshotController frameHandler,
            ActionControllerFactory actionControllerFactory,
            ReelPlayerLayoutController layoutController,
            ReelVisibilityCoordinator visibilityCoordinator,
            ShortsFlags adsConfig,
            ShortsFlags flags,
            ReelWatchSession playerSession,
            ReelFeedSource feedSource,
            OverlayAdapter overlayAdapter,
            InteractionTracker playbackEvents,
            OverlayButtonHandler commandSender,
            FullscreenController fullscreenController,
            TapFeedbackFactory accountState,
            DecorFactory viewFactory,
            OverlayState overlayState,
            ReelComponentFactory componentProvider,
            InteractionLoggerProvider interactionSource,
            TouchGate touchGate,
            Executor executor,
            InteractionTracker playerState,
            Optional playerHolderOpt,
            StreamFactory schedulerFactory,
            InteractionLogger eventLogger,
            InteractionRegistrar interactionRegistrar,
            ContextualStateController contextualStateLogger,
            AppSettings settings,
            LazyProvider itemProvider
    ) {
        super(context);
        // 4 is View.INVISIBLE, so navigation buttons keep their space but stay hidden until
        // applyReelData consults the timeline.
        this.prevButtonVisibility = 4;
        this.nextButtonVisibility = 4;
        // An empty key, so the first bind is never dropped as a duplicate.
        lastLoadedKey = new ReelBindKey(null, null);
        this.disposables = new DisposableBag(0);
        this.attachedSubscription = DisposableHandle.DISPOSED;
        this.pinchScale = 1.0F;
        this.playbackController = playbackController;
        this.streamProvider = streamProvider;
        // This first tracker uses streamProvider's logger directly rather than streamSource, with
        // ReelShownLogAction(17).
        this.dataLoader = new VisibilityTracker(
                streamProvider.getLogger(),
                executor,
                new ReelShownLogAction(17),
                false
        );
        // With deferred logging the logger comes from a ViewContextLoggerProvider wrapping this overlay; otherwise it
        // comes straight from the provider. resolveSource falls back to this source when no entity
        // key is used.
        this.streamSource =
                flags.useDeferredLogging()
                        ? new ViewContextLoggerProvider(this, 3)
                        : streamProvider;
        this.interactionRegistrar = interactionRegistrar;
        this.touchHandler = touchHandlerFactory.createTouchHandler(this);
        this.frameHandler = frameHandler;
        this.playbackState = 0;
        this.timeline = timeline;
        this.overlayController = overlayController;
        this.layoutController = layoutController;
        this.isAccessibilityEnabled = AccessibilityUtils.isEnabled(context);
        this.eventLogger = eventLogger;
        this.visibilityCoordinator = visibilityCoordinator;
        this.adsConfig = adsConfig;
        this.flags = flags;
        this.overlayAdapter = overlayAdapter;
        this.playbackEvents = playbackEvents;
        this.commandSender = commandSender;
        this.fullscreenController = fullscreenController;
        // Sentinel value meaning no media time has been recorded yet.
        currentTimeMs = Long.MIN_VALUE;
        currentVideo = ReelVideoInfo.DEFAULT_INSTANCE;
        // Read once here, so isDualPaneMode reports the value the flag had at construction.
        isDualPane = flags.isDualPaneEnabled();
        // Both decors come from the same factory and source. primaryDecor takes the legacy decor
        // from bindReel, while secondaryDecor is bound in applyReelData and also handed to the
        // offline footer controller.
        primaryDecor =
                viewFactory.createDecor(interactionSource);
        this.touchGate = touchGate;
        secondaryDecor =
                viewFactory.createDecor(interactionSource);
        this.overlayState = overlayState;
        // The footer controller's dependencies are pulled from the component's app and activity
        // providers rather than from constructor parameters. Each cast assumes the provider yields
        // that type, and a mismatch fails here with a ClassCastException.
        ReelComponent component = (ReelComponent) componentProvider.component;
        AppComponent appComponent = component.appComponent;
        Context footerContext = (Context) appComponent.contextProvider.get();
        ReelDecor footerDecor = secondaryDecor;
        Executor footerExecutor = (Executor) appComponent.executorProvider.get();
        OfflineHelper offlineStateStore = (OfflineHelper) appComponent.offlineStateStoreProvider.get();
        ActivityComponent activityComponent = component.activityComponent;
        OverlayButtonHandler footerCommandHandler =
                (OverlayButtonHandler) activityComponent.commandHandlerProvider.get();
        OfflineHelper downloadService = (OfflineHelper) activityComponent.downloadServiceProvider.get();
        OfflineHelper offlineActionsHelper =
                (OfflineHelper) activityComponent.appComponent.offlineActionsHelperProvider.get();
        InteractionLoggerProvider footerLoggerProvider =
                (InteractionLoggerProvider) activityComponent.interactionLoggerProvider.get();
        ShortsFlags footerFlags = (ShortsFlags) appComponent.flagsProvider.get();
        InteractionTracker videoStatusSource = (InteractionTracker) appComponent.videoStatusSourceProvider.get();
        OfflineHelper entityCache = (OfflineHelper) appComponent.entityCacheProvider.get();
        ShortsFlags footerAdsConfig = (ShortsFlags) appComponent.adsBadgeConfigProvider.get();
        this.footerController = new OfflineFooterController(
                footerContext,
                footerExecutor,
                offlineStateStore,
                footerCommandHandler,
                interactionSource,
                footerDecor,
                overlayState,
                offlineActionsHelper,
                footerLoggerProvider,
                footerFlags,
                videoStatusSource,
                entityCache,
                footerAdsConfig
        );
        this.executor = executor;
        this.scheduler = schedulerFactory.create();
        this.contextualStateLogger = contextualStateLogger;
        this.settings = settings;
        this.itemProvider = itemProvider;
        LayoutInflater layoutInflater =
                LayoutInflater.from(context);
        // The layout flag also decides, further down and in later methods, which scrim,
        // tap-feedback source and control-group id are used. The registrar is told which kind of
        // overlay this is so that both sides agree.
        if (flags.useSingleOverlayLayout()) {
            layoutInflater.inflate(
                    R.layout.reel_player_overlay,
                    this
            );
            interactionRegistrar.registerOverlay(this);
        } else {
            layoutInflater.inflate(
                    R.layout.reel_player_overlay2,
                    this
            );
            interactionRegistrar.registerLegacyOverlay(this);
        }
        // The returned Context is discarded; warmUpContext makes the same call.
        if (flags.prefetchContext()) {
            getContext();
        }
        // The frame config is copied from the layout controller before the first-frame and
        // snapshot image views are handed to frameHandler.
        frameHandler.frameConfig = layoutController.getFrameConfig();
        if (!flags.disableFirstFrame()) {
            frameHandler.setFirstFrameView(findViewById(R.id.reel_frame0_image_view));
        }
        frameHandler.setSnapshotView(findViewById(R.id.reel_player_current_frame_snapshot_image_view));
        this.overlayLayout =
                findViewById(R.id.reel_player_overlay_layout);
        this.progressBar =
                findViewById(R.id.reel_progress_bar);
        // The progress bar starts fully transparent; applyReelData and onProgressUpdate fade it
        // with fadeView.
        this.progressBar.setAlpha(0.0F);
        this.actionController =
                actionControllerFactory.create(this);
        View overlayContainer;
        // Chooses the heart or plain tap-feedback container. In the two-layout path this container
        // also backs tapFeedbackStub, which requires it to be a ViewGroup.
        if (flags.useHeartTapFeedback()) {
            overlayContainer =
                    findViewById(R.id.reel_player_overlay_tap_feedback_heart);
            this.tapFeedbackView = overlayContainer;
        } else {
            overlayContainer =
                    findViewById(R.id.reel_player_overlay_tap_feedback);
            this.tapFeedbackView = overlayContainer;
        }
        // In the single layout, tap feedback comes from a stub and getTapFeedbackView asks the
        // stub for its view. Otherwise the fixed container found above is used.
        if (flags.useSingleOverlayLayout()) {
            this.scrimView =
                    findViewById(R.id.reel_scrim_shorts_while_bottom_gradient);
            tapFeedbackStub =
                    accountState.createFromStub(
                            this,
                            R.id.reel_player_tap_feedback_stub
                    );
        } else {
            this.scrimView =
                    findViewById(R.id.reel_player_overlay_v2_scrims_vertical);
            tapFeedbackStub =
                    accountState.createFromContainer((ViewGroup) overlayContainer);
        }
        // These may be null until the navigation stub is inflated; setNavigationVisible looks them
        // up again after inflating.
        this.controlGroup =
                findViewById(R.id.reel_control_group);
        this.prevButton =
                findViewById(R.id.reel_prev_reel_button);
        this.nextButton =
                findViewById(R.id.reel_next_reel_button);
        this.playPauseButton =
                findViewById(R.id.reel_play_pause_button);
        // Unless deferred, navigation controls follow the accessibility state captured at
        // construction; applyReelData repeats this on every bind.
        if (!flags.deferNavigationControls()) {
            setNavigationVisible(isAccessibilityEnabled);
        }
        // In dual-pane mode, player-type changes are delivered to this overlay through consumer
        // variant 3 and disposed with the other subscriptions.
        if (flags.isDualPaneEnabled()) {
            DisposableBag disposables2 = disposables;
            disposables2.add(playbackEvents.playerTypes.subscribe(
                    new ReelOverlayEventConsumer(
                            this,
                            3
                    )

            ));
        }
        EventStream combinedStream;
        // The combined-stream path makes two subscriptions. One covers layout and player-state
        // changes and the other covers player readiness, and each is paired with a session stream
        // through SessionGatedTransformer.
        if (flags.useCombinedPlayerStreams()) {
            // Pairs each layout observation with the latest video state, and distinctUntilChanged
            // drops repeated pairs so the consumer only sees real changes.
            combinedStream = EventStream.combine(
                    ViewStreams.observeLayout(
                            this,
                            false
                    ),
                    playerState.videoStates,
                    new ReelLayoutStateCombiner(13)
            ).distinctUntilChanged();
            // The session stream comes from the feed source or from the player session, depending
            // on the flag, and is mapped to an active state that gates the combined stream.
            EventStream sessionStream =
                    flags.useFeedSourceStream()
                            ? feedSource.observe().map(new ReelSessionActiveMapper(18))
                            : playerSession.observeState().map(new ReelSessionActiveMapper(19));
            disposables.add(combinedStream.transform(
                    new SessionGatedTransformer(sessionStream, 3)
            ).subscribe(new ReelOverlayEventConsumer(
                    this,
                    4
            )));
            // Player readiness comes from the optional player holder when present, otherwise from
            // the fallback supplier. LATEST backpressure keeps only the newest value while the
            // consumer is busy.
            EventStream playerReady = (EventStream) playerHolderOpt.map(new PipStatesMapper(9)).orElseGet(new ReelOverlayFallbackSupplier(2));
            EventStream stream = playerReady.distinctUntilChanged().toFlow(BackpressureMode.LATEST);
            EventStream sessionStateStream = playerSession.observeState().map(new ReelSessionActiveMapper(19));
            disposables.add(stream.transform(
                    new SessionGatedTransformer(sessionStateStream, 3)
            ).subscribe(new ReelOverlayEventConsumer(
                    this,
                    0
            )));
        } else if (flags.usePausedStateOverlay()) {
            // The paused-state path subscribes without distinctUntilChanged or session gating.
            // When neither this flag nor the combined-streams flag is set, the constructor makes
            // no layout or readiness subscriptions.
            disposables.add(EventStream.combine(
                    ViewStreams.observeLayout(
                            this,
                            false
                    ).toObservable(),
                    playerState.videoStates.toObservable(),
                    new ReelLayoutStateCombiner(13)
            ).subscribe(new ReelOverlayEventConsumer(
                    this,
                    2
            )));
            disposables.add(((EventStream) playerHolderOpt.map(
                    new PipStatesMapper(9)
            ).orElseGet(
                    new ReelOverlayFallbackSupplier(0)
            )).subscribe(
                    new ReelOverlayEventConsumer(
                            this,
                            0
                    )
            ));
        }
        // The exit button exists only with clear mode. Otherwise clearModeExitButton stays null,
        // and setClearMode skips it.
        if (flags.enableClearMode()) {
            // findViewById returns null when the inflated layout lacks this id, which the
            // following check allows for.
            this.clearModeExitButton = findViewById(R.id.reel_clear_mode_exit_button);
            ImageView exitButton = clearModeExitButton;
            if (exitButton != null) {
                exitButton.setOnClickListener(new ReelOverlayClickListener(
                        this,
                        11
                ));
            }
        }
    }

    /**
     * Returns the logger for visual-element events. With the entity-key flag it asks the lazily
     * provided factory for a provider scoped to the current video's entity key, so applyReelData
     * must set currentVideo before calling this; otherwise it uses the source chosen in the
     * constructor.
     */
    private final InteractionLogger resolveSource() {
        if (currentVideo != null && flags.useEntityKey()) {
            return
                    ((InteractionLoggerProvider) ((EntityLoggerFactory) itemProvider.get()).forEntity(currentVideo.entityKey).get())
                            .getLogger();
        } else {
            return streamSource.getLogger();
        }
    }

    /**
     * Builds an overlay button renderer with localized text and logging directives and sends it
     * through commandSender with an empty parameter map. The text names the emergency-buffer state
     * only when that flag is on and the current video's offline type is the emergency-buffer type.
     */
    private final void logEmergencyBufferButton() {
        boolean isEmergencyBuffer = flags.isEmergencyBufferEnabled()
                && OfflineModeType.forNumber(currentVideo.offlineType) == OfflineModeType.OFFLINE_MODE_TYPE_EMERGENCY_BUFFER;
        FormattedText buttonText = FormattedStrings.fromStrings(
                getContext().getString(
                    isEmergencyBuffer
                            ? R.string.emergency_buffer_disabled_button_text
                            : R.string.shorts_smart_downloads_overlay_button_text
                )
        );
        GeneratedMessageLite.Builder buttonBuilder = OverlayButtonRenderer.DEFAULT_INSTANCE.createBuilder();
        // With protobuf lite builders, copyOnWrite must run before the builder's instance is
        // mutated directly. The bitField0 values record which optional fields have been set (text,
        // then logging directives).
        buttonBuilder.copyOnWrite();
        ((OverlayButtonRenderer) buttonBuilder.instance).text =
                buttonText;
        ((OverlayButtonRenderer) buttonBuilder.instance).bitField0 |= 1;

        GeneratedMessageLite.Builder directivesBuilder = (GeneratedMessageLite.Builder) LoggingDirectives.DEFAULT_INSTANCE.createBuilder();
        directivesBuilder.copyOnWrite();
        ((LoggingDirectives) directivesBuilder.instance).bitField0 |= 1;
        ((LoggingDirectives) directivesBuilder.instance).visualElementType = 204571;

        buttonBuilder.copyOnWrite();
        ((OverlayButtonRenderer) buttonBuilder.instance).loggingDirectives =
                (LoggingDirectives) directivesBuilder.build();
        ((OverlayButtonRenderer) buttonBuilder.instance).bitField0 |= 8;

        // An empty map, so the handler receives the renderer without extra parameters.
        HashMap params = new HashMap();

        commandSender.handle(
                (OverlayButtonRenderer) buttonBuilder.build(),
                params
        );
    }

    /**
     * Animates alpha to the target over the given duration. The zero start delay clears any delay
     * left from an earlier animation on the same view, and the start and end actions are set on
     * every call because ViewPropertyAnimator keeps them per animation.
     */
    private static void fadeView(View view, float targetAlpha, long duration) {
        view.animate()
                .alpha(targetAlpha)
                .setStartDelay(0L).setDuration(duration)
                .withStartAction(new FadeInStartAction(view, 9))
                .withEndAction(new FadeEndAlphaSetter(view, targetAlpha, 4));
    }

    /**
     * Logs the offline button only when the flag is on, the video has bit 0x40 set in bitField0
     * and its offline state is available. An unknown offline type is treated as
     * OFFLINE_TYPE_UNKNOWN, so it is logged too; only the emergency-buffer type is skipped.
     */
    @Override
    public final void onBufferingStarted() {
        if (flags.logOfflineButtons()) {
            ReelVideoInfo video = currentVideo;
            if (video != null && (video.bitField0 & 0x40) != 0 && OfflineChecks.isAvailable(video.offlineState)) {
                OfflineModeType offlineType = OfflineModeType.forNumber(currentVideo.offlineType);
                if ((offlineType == null ? OfflineModeType.OFFLINE_TYPE_UNKNOWN : offlineType)
                        != OfflineModeType.OFFLINE_MODE_TYPE_EMERGENCY_BUFFER) {
                    logEmergencyBufferButton();
                }
            }
        }

    }

    /**
     * Notifies the layout controller, then performs haptic feedback with constant 0
     * (HapticFeedbackConstants.LONG_PRESS). Unlike onBufferingStarted, the offline button is
     * logged here whatever the offline type.
     */
    @Override
    public final void onLongPress() {
        layoutController.onLongPress();
        performHapticFeedback(
                0
        );
        if (flags.logOfflineButtons()) {
            ReelVideoInfo video = currentVideo;
            if (video != null && (video.bitField0 & 0x40) != 0 && OfflineChecks.isAvailable(video.offlineState)) {
                logEmergencyBufferButton();
            }
        }

    }

    @Override
    public final void onSeekStart() {
        // The progress bar enters seeking mode before the interactions controller is told, so both
        // change state on the same callback.
        ShortsPlayerProgressPresenter presenter = progressBar;
        presenter.setSeeking(true);
        overlayController.onSeekStarted();
    }

    @Override
    public final void onSeekEnd() {
        overlayController.onSeekEnded();
    }

    @Override
    public final void onPlayerStateEvent(PlaybackState event) {
    }

    @Override
    public final void onSurfaceReady() {
    }

    /**
     * With managed overlays this returns at once, so even the control group's visibility is left
     * alone. When made visible it inflates the navigation stub the first time (after inflation the
     * stub id no longer resolves), looks up the controls again, reattaches listeners and content
     * descriptions, and reapplies the cached button visibilities. When hidden it only hides
     * whatever controlGroup refers to.
     */
    public final void setNavigationVisible(boolean isVisible) {
        ShortsFlags flags2 = flags;
        if (flags2.useManagedOverlays()) {
            return;
        }

        if (isVisible) {
            ViewStub viewStub = findViewById(R.id.reel_player_navigation_controls_stub);
            if (viewStub != null) {
                viewStub.inflate();
            }
            if (!flags2.useManagedOverlays()) {
                controlGroup =
                        findViewById(
                                true != flags2.useSingleOverlayLayout()
                                        ? R.id.reel_control_group
                                        : R.id.reel_a11y_controls
                        );
                prevButton =
                        findViewById(R.id.reel_prev_reel_button);
                nextButton =
                        findViewById(R.id.reel_next_reel_button);
                playPauseButton =
                        findViewById(R.id.reel_play_pause_button);
                if (prevButton != null) {
                    prevButton.setOnClickListener(new ReelOverlayClickListener(this, 9));
                    View view = prevButton;
                    view.setContentDescription(
                            getResources().getString(R.string.reel_accessibility_previous_video)
                    );
                    view.setVisibility(prevButtonVisibility);
                }
                if (nextButton != null) {
                    nextButton.setOnClickListener(new ReelOverlayClickListener(this, 10));
                    View view2 = nextButton;
                    view2.setContentDescription(
                            getResources().getString(R.string.reel_accessibility_next_video)
                    );
                    view2.setVisibility(nextButtonVisibility);
                }
                if (playPauseButton != null) {
                    playPauseButton.setOnClickListener(new ReelOverlayClickListener(this, 12));
                    // Syncs the icon and description with the current playing state as soon as the
                    // button exists.
                    updatePlayPauseButton();
                }
            }
        }
        ViewUtils.setVisible(controlGroup, isVisible);
    }

    @Override
    public final void onVisibilityStream(EventStream stream) {
        overlayController.setVisibilityStream(stream);
    }

    /**
     * Releases the action, footer and interactions controllers, disposes every subscription in the
     * bag, and builds a fresh visibility tracker. Clearing lastLoadedKey lets the next bind
     * through even when it repeats the previous item. The attached subscription is disposed here
     * only when shouldMaintainSubscription holds, since onAttachedToWindow creates it only in that
     * case.
     */
    @Override
    public final void resetState() {
        if (actionController != null) {
            ((ReelActionController) actionController).release();
        }
        if (footerController != null) {
            ((OfflineFooterController) footerController).clear();
        }
        if (overlayController != null) {
            ((VideoInteractionsController) overlayController).release();
        }
        disposables.dispose();
        // Created with ReelShownLogAction(16), not the ReelShownLogAction(17) used by the constructor.
        dataLoader = new VisibilityTracker(
                streamProvider.getLogger(),
                executor,
                new ReelShownLogAction(16),
                false
        );
        lastLoadedKey = new ReelBindKey(null, null);
        if (shouldMaintainSubscription() && !attachedSubscription.isDisposed()) {
            attachedSubscription.dispose();
        }
    }

    /**
     * Clears the first-frame and snapshot images and the interactions UI before a new video plays.
     * The action controller is prepared with the entity key or video id of currentVideo, which is
     * whatever applyReelData last stored.
     */
    @Override
    public final void onBindVideo() {
        ShortsFlags flags2 = flags;
        if (!flags2.disableFirstFrame()) {
            frameHandler.clearFirstFrame();
        }
        frameHandler.clearSnapshot();
        overlayController.clear();
        excludedTouchRects = null;
        ReelActionController controller = actionController;
        String videoKey =
                flags2.useEntityKey()
                        ? currentVideo.entityKey
                        : currentVideo.videoId;
        controller.prepare(videoKey);
    }


    /**
     * A state of 0 with the reset flag zeroes the ActionBarLayout's extra offset and requests a
     * new layout, so the actions return to their base position.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        playbackState = state;
        if (flags.resetActionsOnStop() && state == 0) {
            View actionView = actionController.actionView;
            if (actionView instanceof ActionBarLayout) {
                ((ActionBarLayout) actionView).extraOffset = 0;
                actionView.requestLayout();
            }
        }
    }

    /**
     * Takes one item bind. With dedupe on, a repeat of the same video and item returns early.
     * Otherwise it extracts the overlay renderer and, unless legacy decor is disabled, binds and
     * logs any decor command before calling applyReelData. Every path that does not return early
     * reaches applyReelData.
     */
    @Override
    public final void bindReel(
            String reelId,
            ReelItem reelRenderer,
            boolean autoplay,
            ReelVideoInfo videoProps
    ) {
        ShortsFlags flags2 = flags;
        if (flags2.dedupeReelBinds()) {
            // A repeated bind of the same video and item only resumes logging when autoplaying.
            ReelBindKey bindKey = new ReelBindKey(videoProps, reelRenderer);
            if (lastLoadedKey.equals(bindKey)) {
                if (autoplay && flags2.useDeferredLogging()) {
                    VisibilityTracker loader = dataLoader;
                    if (loader != null) {
                        loader.setActive(true);
                    }
                    actionController.restore();
                }
                return;
            }
            lastLoadedKey = bindKey;
        }
        ReelPlayerOverlayRenderer overlayRenderer;
        // The overlay renderer is used only when the holder's renderer case is the one cast to
        // ReelPlayerOverlayRenderer below; any other case, or a null item, leaves it null, and
        // applyReelData then skips every branch guarded by a renderer null check.
        if (reelRenderer != null) {
            ReelOverlayHolder overlayHolder = reelRenderer.overlay;
            if ((overlayHolder == null ? ReelOverlayHolder.DEFAULT_INSTANCE : overlayHolder).rendererCase == 139970731) {
                ReelOverlayHolder holder = reelRenderer.overlay;
                if (holder == null) {
                    holder = ReelOverlayHolder.DEFAULT_INSTANCE;
                }
                // The case is tested again before the cast, so a holder with another case yields
                // the default instance instead of a ClassCastException.
                overlayRenderer = holder.rendererCase == 139970731
                        ? (ReelPlayerOverlayRenderer) holder.renderer
                        : ReelPlayerOverlayRenderer.DEFAULT_INSTANCE;
            } else {
                overlayRenderer = null;
            }
        } else {
            overlayRenderer = null;
        }
        // The decor extension is read from the command, falling back to the extension's default
        // when the field is absent or the command is null. Decor is bound only when bit 1 of the
        // extension's bitField0 is set.
        if (!flags2.disableLegacyDecor()) {
            DecorCommand decorCommand = ReelRenderers.getDecorCommand(reelRenderer);
            if (decorCommand != null) {
                useAltDecor = true;
            }
            if (decorCommand != null) {
                GeneratedMessageLite.ExtendableMessage command = decorCommand.command;
                if (command == null) {
                    command = DefaultMessage.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(DecorExtension.extension);
                command.verifyExtension(extension);
                Object value = command.extensions.getField(extension.descriptor);
                if ((((DecorExtension) (value == null ? extension.defaultValue : extension.fromFieldValue(value))).bitField0 & 1) != 0) {
                    GeneratedMessageLite.ExtendableMessage decorSource = decorCommand.command;
                    if (decorSource == null) {
                        decorSource = DefaultMessage.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension decorExtension = GeneratedMessageLite.checkIsLite(DecorExtension.extension);
                    decorSource.verifyExtension(decorExtension);
                    Object decorValue = decorSource.extensions.getField(decorExtension.descriptor);
                    DecorRendererHolder decorHolder =
                            ((DecorExtension) (decorValue == null ? decorExtension.defaultValue : decorExtension.fromFieldValue(decorValue))).decor;
                    DecorRenderer decor = ReelRenderers.toDecor(
                            decorHolder == null ? DecorRendererHolder.DEFAULT_INSTANCE : decorHolder);
                    // With the overlay-state flag the decor goes to overlayState; otherwise
                    // primaryDecor binds it with a null first argument and true as its third.
                    if (flags2.useOverlayStateDecor()) {
                        overlayState.decorRenderer = decor;
                    } else {
                        primaryDecor.bind(null, decor, true);
                    }
                    // On autoplay, the decor's tracking params are logged as shown through
                    // resolveSource. That source still reflects the previous currentVideo, because
                    // applyReelData has not yet run for this bind.
                    if (autoplay) {
                        GeneratedMessageLite.ExtendableMessage loggedSource = decorCommand.command;
                        if (loggedSource == null) {
                            loggedSource = DefaultMessage.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension loggedExtension = GeneratedMessageLite.checkIsLite(DecorExtension.extension);
                        loggedSource.verifyExtension(loggedExtension);
                        Object loggedValue = loggedSource.extensions.getField(loggedExtension.descriptor);
                        DecorRendererHolder loggedHolder =
                                ((DecorExtension) (loggedValue == null ? loggedExtension.defaultValue : loggedExtension.fromFieldValue(loggedValue))).decor;
                        DecorRenderer loggedDecor =
                                (loggedHolder == null ? DecorRendererHolder.DEFAULT_INSTANCE : loggedHolder).renderer;
                        ByteString trackingParams =
                                (loggedDecor == null ? DecorRenderer.DEFAULT_INSTANCE : loggedDecor).trackingParams;
                        resolveSource().logShown(new VisualElement(trackingParams));
                        autoplay = true;
                    } else {
                        autoplay = false;
                    }
                }
            }
        }
        applyReelData(reelId, overlayRenderer, autoplay, videoProps);
    }

    /**
     * Same as bindReel with autoplay false, so no shown or attached logging happens, and a deduped
     * repeat returns without reactivating the tracker.
     */
    @Override
    public final void bindReelWithoutAutoplay(
            String reelId,
            ReelItem reelRenderer,
            ReelVideoInfo videoProps
    ) {
        bindReel(
                reelId,
                reelRenderer,
                false,
                videoProps
        );
    }

    /**
     * Nothing happens when the fullscreen controller's Optional is empty. Variant 14 is chosen
     * only when the setting is unlocked and visible is true.
     */
    @Override
    public final void setFullscreenState(boolean visible) {
        // A locked setting always takes the ReelFullscreenWindowConsumer(13) path, the same path a false visible takes.
        boolean locked = settings.isLocked();
        FullscreenController controller = fullscreenController;
        if (locked) {
            controller.getController().ifPresent(new ReelFullscreenWindowConsumer(13));
            return;
        }
        controller.getController().ifPresent(visible ? new ReelFullscreenWindowConsumer(14) : new ReelFullscreenWindowConsumer(13));
    }

    @Override
    public final void setOverlayContainerVisible(boolean visible) {
        ViewUtils.setVisible(findViewById(R.id.reel_player_overlay_container), visible);
    }

    @Override
    public final boolean usesLegacyLayout() {
        // The legacy-layout answer is the paused-state overlay flag.
        return flags.usePausedStateOverlay();
    }

    @Override
    public final boolean supportsProgressBar() {
        return true;
    }

    @Override
    public final boolean isGestureAllowed() {
        // Gestures are allowed exactly when the touch gate is not blocked; canStartGesture uses
        // the same rule.
        return !touchGate.isBlocked();
    }

    @Override
    public final boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public final boolean shouldInterceptEvent(MotionEvent event) {
        return false;
    }

    /**
     * Returns true only when the overlay is interactive, the gate is open, and the touch lies
     * outside every cached target rect. The rects are built lazily from the right bar, the title
     * and the action controller's touch targets, keeping only those the VisibleViewPredicate
     * accepts, and are mapped to Rects by DescendantBoundsMapper. Example: with a rect
     * (0,0,100,100), a touch at (50.7, 20.2) truncates to (50,20), which lies inside, so the
     * result is false.
     */
    @Override
    public final boolean isOutsideExcludedArea(MotionEvent event) {
        if (interactiveOverlay && !touchGate.isBlocked()) {
            if (excludedTouchRects == null) {
                excludedTouchRects =
                        (List) Stream
                                .concat(
                                        Stream.of(
                                                findViewById(R.id.reel_right_dyn_bar),
                                                findViewById(R.id.reel_main_title)
                                        ),
                                        ReelActionController.touchTargets()
                                )
                                .filter(new VisibleViewPredicate(9))
                                .map(new DescendantBoundsMapper(this, 11))
                                .collect(Collectors.toCollection(new ReelOverlayFallbackSupplier(3)));
            }

            // Rect.contains includes the left and top edges and excludes the right and bottom, so
            // a touch at x=100 falls outside a rect ending at 100.
            for (Rect rect : (List<Rect>) excludedTouchRects) {
                if (rect.contains((int) event.getX(), (int) event.getY())) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean isDualPaneMode() {
        return isDualPane;
    }

    @Override
    public final boolean canAutoAdvance() {
        // Auto-advance needs both an interactive overlay and the flag.
        return interactiveOverlay && flags.allowAutoAdvance();
    }

    @Override
    public final boolean supportsTapFeedback() {
        return true;
    }

    @Override
    public final boolean supportsHeader() {
        return true;
    }

    @Override
    public final boolean supportsFooter() {
        return true;
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the overlay fills its parent in both
        // directions.
        return new ViewGroup.LayoutParams(
                -1,
                -1
        );
    }

    @Override
    public final int getOverlayMode() {
        // Returns mode 1 for portrait items and mode 2 otherwise; isPortraitLayout is refreshed on
        // each applyReelData.
        return !isPortraitLayout
                ? 2
                : 1;
    }

    /**
     * Positions the paused-state buttons below the header. The top margin is the given inset plus
     * the header height plus either the landscape time-bar margin (active) or the paused-state
     * margin, using the v2 dimension when that flag is set. Example: inset 40, header 56, margin
     * 16 gives 112 px. The paused-state stub is inflated on first use, and the container lookup
     * that follows assumes it exists afterwards.
     */
    public final void applyPausedStateMargin(int topMargin, boolean isActive) {
        int headerHeight = getResources().getDimensionPixelSize(R.dimen.reel_header_height);
        int marginOffset =
                isActive
                        ? getResources().getDimensionPixelSize(R.dimen.time_bar_margin_landscape)
                        : getResources().getDimensionPixelSize(
                                true != flags.usePausedMarginV2()
                                        ? R.dimen.reel_paused_state_buttons_to_header_top_margin
                                        : R.dimen.reel_paused_state_buttons_to_header_top_margin_v2
                        );
        int topMarginOffset = topMargin + headerHeight + marginOffset;

        ViewStub pausedStateStub = (ViewStub) findViewById(R.id.reel_player_paused_state_stub);
        if (pausedStateStub != null) {
            pausedStateStub.inflate();
        }

        ViewGroup pausedStateContainer = (ViewGroup) findViewById(R.id.reel_player_paused_state);
        ViewGroup pausedStateButtons =
                ((ViewGroup) pausedStateContainer).findViewById(R.id.reel_player_paused_state_buttons);
        // The margin is applied only if the buttons view exists; ThemeAttrResolver updates its
        // MarginLayoutParams with the computed top offset.
        if (pausedStateButtons != null) {
            int kind = 5;
            Object tag = null;
            MarginPadding margins = new MarginPadding(topMarginOffset, kind, tag);
            ThemeAttrResolver.updateLayoutParams(pausedStateButtons, margins, ViewGroup.MarginLayoutParams.class);
        }

    }

    /**
     * The accessibility experiment event is logged only when the argument is true, its flag is on
     * and the system reports accessibility as currently enabled. Registration with the
     * managed-overlay registry does not depend on the argument.
     */
    public final void onAccessibilityChanged(boolean accessibilityEnabled) {
        if (accessibilityEnabled) {
            ShortsFlags flags2 = flags;
            if (flags2.enableAccessibilityLogging() && AccessibilityUtils.isEnabled(getContext())) {
                enableAccessibilityMode();
            }
        }

        if (flags.useManagedOverlays()) {
            OverlayRegistry listener = this.listener;
            if (listener != null) {
                listener.add(this);
            }
        }

    }

    /**
     * Hides the overlay before releasing the touch handler, so hideOverlay can still reach the
     * handler's feedback, then unregisters from the managed-overlay registry if one is set.
     */
    public final void onDetachReel() {
        hideOverlay();
        touchHandler.release();
        if (flags.useManagedOverlays()) {
            OverlayRegistry listener = this.listener;
            if (listener != null) {
                listener.remove(this);
            }
        }
    }

    /**
     * When playing, it pauses through the touch handler and shows the overlay; otherwise it plays
     * and hides the overlay. The play/pause button icon is not refreshed here.
     */
    public final void togglePlayback() {
        ReelTouchHandler handler;
        if (playbackController.isPlaying()) {
            handler = touchHandler;
            handler.pause();
            this.onReelShown();
        } else {
            handler = touchHandler;
            handler.play();
            hideOverlay();
        }
    }

    /**
     * Applies one reel's data. The state fields are set first because the rest of this method,
     * onProgressUpdate and setClearMode read them. Offline-available videos show the footer
     * instead of binding the action controller, and they skip the decor binding.
     */
    public final void applyReelData(
            String reelId,
            ReelPlayerOverlayRenderer reelRenderer,
            boolean autoplay,
            ReelVideoInfo videoProps
    ) {
        // These per-item fields are replaced together on every bind, so values from the previous
        // item do not carry over.
        interactiveOverlay = ReelRenderers.isInteractive(reelRenderer);
        currentVideo = videoProps;
        isPortraitLayout = ReelRenderers.isPortrait(videoProps);
        ShortsFlags flags2 = flags;
        // When legacy decor is disabled, hideControls is always false, so setClearMode can always
        // hide controls.
        hideControls =
                !flags2.disableLegacyDecor()
                        ? ReelRenderers.shouldHideControls(videoProps)
                        : false;
        isBottomProgress = ReelRenderers.hasBottomProgress(reelRenderer);
        // Chooses the progress bar's fade target below: true fades it to 0 (hidden), false fades
        // it to 1. Example: interactive is false and hideControls is false, so the flag is false
        // and the bar fades in at once; onProgressUpdate may clear it later for bottom bars.
        showProgressBar = interactiveOverlay || hideControls;
        hasAutoHidden = false;
        excludedTouchRects = null;
        // Tap feedback is reset so feedback from the previous item is not shown on the new one.
        tapFeedbackStub.reset();
        // Resolved after currentVideo is set, so entity-keyed logging targets the new video.
        InteractionLogger source = resolveSource();
        // Offline mode needs the footer flag, bit 64 of the video's bitField0, and an available
        // offline state. It replaces the action controller binding and suppresses decor binding
        // below.
        boolean offlineMode = flags2.useOfflineFooter()
                && (videoProps.bitField0 & 64) != 0
                && OfflineChecks.isAvailable(videoProps.offlineState);
        if (offlineMode) {
            OfflineFooterController footerController = this.footerController;
            OfflineModeType offlineType = OfflineModeType.forNumber(videoProps.offlineType);
            if (offlineType == null) {
                offlineType = OfflineModeType.OFFLINE_TYPE_UNKNOWN;
            }
            // The footer container is looked up on every bind. If it is absent, nothing is bound
            // to the footer, and in offline mode the action controller is not bound either.
            footerController.footerContainer =
                    findViewById(R.id.reel_player_footer_container);
            footerController.offlineType = offlineType;
            if (footerController.footerContainer != null) {
                footerController.clear();
                // The future comes from the entity store or the download store, keyed by reelId.
                // Its error and success consumers run on the footer controller's executor.
                Object bindFuture = footerController.footerConfig.useEntityStore()
                        ? footerController.entityStore.observeEntity(reelId)
                        : footerController.downloadStore.observeDownload(reelId);
                Executor executor = footerController.executor;
                FutureUtils.addCallback(
                        TracedFuture.from((ListenableFuture) bindFuture),
                        executor,
                        new OfflineFooterErrorConsumer(footerController, 4),
                        new OfflineFooterDownloadConsumer(footerController)
                );
            }
        } else {
            actionController.bind(
                    reelId,
                    reelRenderer,
                    autoplay,
                    videoProps,
                    playbackState
            );
        }
        // Decor is bound only for a non-null renderer with bit 2 set and only outside offline
        // mode.
        if (
            reelRenderer != null &&
            !offlineMode &&
            (reelRenderer.bitField0 & 2) != 0
        ) {
            boolean hasAdBadge = ReelRenderers.hasAdBadge(reelRenderer, adsConfig);
            DecorRendererHolder primaryHolder = reelRenderer.primaryDecor;
            if (primaryHolder == null) {
                primaryHolder = DecorRendererHolder.DEFAULT_INSTANCE;
            }
            DecorRenderer primaryRenderer = ReelRenderers.toDecor(primaryHolder);
            DecorRendererHolder secondaryRenderer1 = reelRenderer.secondaryDecor;
            if (secondaryRenderer1 == null) {
                secondaryRenderer1 = DecorRendererHolder.DEFAULT_INSTANCE;
            }
            DecorRenderer secondaryRenderer2 = ReelRenderers.toDecor(secondaryRenderer1);

            if (flags2.useOverlayStateDecor()) {
                overlayState.decorRenderer = secondaryRenderer2;
            } else {
                secondaryDecor.bind(
                        primaryRenderer,
                        secondaryRenderer2,
                        hasAdBadge
                );
            }
            // On autoplay, the secondary decor's tracking params are logged as shown, with default
            // instances filling in any null holder or renderer.
            if (autoplay) {
                secondaryRenderer1 = reelRenderer.secondaryDecor;
                if (secondaryRenderer1 == null) {
                    secondaryRenderer1 = DecorRendererHolder.DEFAULT_INSTANCE;
                }
                DecorRenderer secondaryRenderer3 = secondaryRenderer1
                        .renderer;
                if (secondaryRenderer3 == null) {
                    secondaryRenderer3 = DecorRenderer.DEFAULT_INSTANCE;
                }
                ByteString trackingParams = secondaryRenderer3.trackingParams;

                resolveSource()
                        .logShown(
                                new VisualElement(trackingParams)
                        );
            }
        }
        // Only interactive items force the scrim visible. In the two-layout path the
        // bottom-gradient scrim is looked up by id, because scrimView there refers to the vertical
        // scrims.
        if (interactiveOverlay) {
            if (flags2.useSingleOverlayLayout()) {
                ViewUtils.setVisible(scrimView, true);
            } else {
                View scrimView = findViewById(R.id.reel_scrim_shorts_while_bottom_gradient);
                ViewUtils.setVisible(scrimView, true);
            }
        }
        // Stays null unless the renderer has bit 32 set, so the progress bar binds with no
        // progress data.
        ProgressBarRenderer progressData = null;
        if (
            reelRenderer != null &&
            (reelRenderer.bitField0 & 32) != 0
        ) {
            ProgressBarRendererHolder headerRenderer = reelRenderer.progressBar;
            if (headerRenderer == null) {
                headerRenderer = ProgressBarRendererHolder.DEFAULT_INSTANCE;
            }
            progressData = headerRenderer.renderer;
            if (progressData == null) {
                progressData = ProgressBarRenderer.DEFAULT_INSTANCE;
            }
        }

        // The bottom-aligned bind takes theme attributes and an alpha of 1. In the two-layout path
        // the registrar's anchor view also gets end padding equal to the right bar width, so its
        // content avoids the bar.
        if (isBottomProgress) {
            progressBar.bindBottomAligned(
                    progressData,
                    hideControls,
                    R.attr.ytOverlayBackgroundMediumLight,
                    R.attr.ytOverlayTextSecondary,
                    R.attr.ytOverlayBackgroundMediumLight,
                    1.0F
            );
            if (!flags2.useSingleOverlayLayout()) {
                View anchorView =
                        interactionRegistrar.getAnchorView();
                int rightBarWidth =
                        getResources().getDimensionPixelSize(R.dimen.reel_player_right_dyn_bar_width);
                anchorView.setPaddingRelative(
                        anchorView.getPaddingStart(),
                        anchorView.getPaddingTop(),
                        rightBarWidth,
                        anchorView.getPaddingBottom()
                );
            }
        } else {
            progressBar.bind(
                    progressData,
                    hideControls
            );
        }
        ShortsPlayerProgressPresenter postProgressBar = progressBar;
        ViewGroup.LayoutParams layoutParams =
                postProgressBar.getLayoutParams();

        ShortsFlags flags3 = flags;
        // The cast assumes the bar's parent uses FrameLayout.LayoutParams. Interactive items clear
        // the top and side margins, and other items take the dimension margins.
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
        if (interactiveOverlay) {
            frameParams.topMargin = 0;
            frameParams.setMarginEnd(0);
            frameParams.setMarginStart(0);
        } else {
            int postProgressTopMargin = postProgressBar.getContext().getResources().getDimensionPixelSize(R.dimen.reel_progress_bar_margin_bottom);
            frameParams.topMargin = postProgressTopMargin;
            int postProgressSideMargin = postProgressBar.getContext().getResources().getDimensionPixelSize(R.dimen.reel_progress_bar_margin_horiz);
            frameParams.setMarginEnd(postProgressSideMargin);
            frameParams.setMarginStart(postProgressSideMargin);
        }

        if (isBottomProgress) {
            // 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, pinning a bottom bar to the bottom
            // centre with no bottom margin.
            frameParams.gravity = 81;
            frameParams.bottomMargin = 0;
        }
        // Attached-element logging runs only for autoplayed, non-interactive items. Bit 256 marks
        // the primary command, bit 512 the secondary command, and the logging command is logged
        // only with its own bit 8 set. All three use the source resolved earlier.
        if (autoplay && reelRenderer != null) {
            boolean hasPrimary = interactiveOverlay;
            if (!hasPrimary) {
                if ((reelRenderer.bitField0 & 256) != 0) {
                    DefaultMessage primaryCommand = reelRenderer.primaryCommand;
                    if (primaryCommand == null) {
                        primaryCommand = DefaultMessage.DEFAULT_INSTANCE;
                    }
                    VisualElement element = new VisualElement(ReelRenderers.getTrackingParams(primaryCommand));
                    source.logAttached(
                            element,
                            null
                    );
                }

                if ((reelRenderer.bitField0 & 512) != 0) {
                    DefaultMessage secondaryCommand = reelRenderer.secondaryCommand;
                    if (secondaryCommand == null) {
                        secondaryCommand = DefaultMessage.DEFAULT_INSTANCE;
                    }
                    VisualElement element = new VisualElement(ReelRenderers.getTrackingParams(secondaryCommand));
                    source.logAttached(
                            element,
                            null
                    );
                }

                LoggingCommand lastCommand = ReelRenderers.getLoggingCommand(reelRenderer);
                if (lastCommand != null && (lastCommand.bitField0 & 8) != 0) {
                    source.logAttached(new VisualElement(lastCommand.trackingParams), null);
                }
            }
        }
        // Interactions are passed only when bit 65536 is set; otherwise the interactions
        // controller is bound with null.
        InteractionsRenderer interactions = null;
        if (
            reelRenderer != null &&
            (reelRenderer.bitField0 & 65536) != 0
        ) {
            interactions = reelRenderer.interactions;
            if (interactions == null) {
                interactions = InteractionsRenderer.DEFAULT_INSTANCE;
            }
        }

        FrameLayout watchUi = (FrameLayout) findViewById(R.id.reel_video_interactions);
        overlayController.bind(watchUi, interactions);
        // The main overlay layout fades in only in the two-layout path, while the scrim always
        // fades to full opacity over 250 ms.
        if (!flags3.useSingleOverlayLayout()) {
            fadeView(
                    overlayLayout,
                    1.0F,
                    250L
            );
        }

        fadeView(
                scrimView,
                1.0F,
                250L
        );

        fadeView(
                postProgressBar,
                showProgressBar
                        ? 0.0F
                        : 1.0F,
                200L
        );

        // Button visibilities come from the timeline at currentTimeMs: 0 (VISIBLE) when there is a
        // next or previous item, 4 (INVISIBLE) otherwise. They are cached so setNavigationVisible
        // can apply them to buttons inflated later.
        long mediaTimeMs = currentTimeMs;
        int visibility;

        if (!flags3.useManagedOverlays()) {
            visibility =
                    timeline.hasNext(mediaTimeMs)
                            ? 0
                            : 4;
            nextButtonVisibility = visibility;
            visibility =
                    timeline.hasPrevious(mediaTimeMs)
                            ? 0
                            : 4;
            prevButtonVisibility = visibility;
            if (prevButton != null) {
                prevButton.setVisibility(prevButtonVisibility);
            }
            if (nextButton != null) {
                nextButton.setVisibility(nextButtonVisibility);
            }

        }

        if (!flags3.deferNavigationControls()) {
            setNavigationVisible(isAccessibilityEnabled);
        }
    }

    /**
     * Sets only the footer's bottom padding, either to the landscape time-bar margin or to 0, and
     * keeps the other sides. The footer container must exist; there is no null check.
     */
    public final void applyFooterPadding(boolean hasPosition) {
        View footer = findViewById(R.id.reel_player_footer_container);
        if (hasPosition) {
            footer.setPadding(
                    footer.getPaddingLeft(),
                    footer.getPaddingTop(),
                    footer.getPaddingRight(),
                    getResources().getDimensionPixelSize(R.dimen.time_bar_margin_landscape)
            );
        } else {
            footer.setPadding(
                    footer.getPaddingLeft(),
                    footer.getPaddingTop(),
                    footer.getPaddingRight(),
                    0
            );
        }

    }

    /**
     * The icon shows the action a tap would take: a play arrow while paused and a pause icon while
     * playing. The content description follows the same state. Managed overlays skip this.
     */
    public final void updatePlayPauseButton() {
        if (!flags.useManagedOverlays()) {
            ImageView playPauseBtn = playPauseButton;
            if (playPauseBtn != null) {
                playPauseBtn.setImageResource(
                        true
                                != playbackController.isPlaying()
                                ? R.drawable.quantum_ic_play_arrow_white_36
                                : R.drawable.quantum_ic_pause_white_36
                );
                playPauseButton
                        .setContentDescription(
                                playbackController.isPlaying()
                                        ? getContext().getString(
                                        R.string.reel_accessibility_pause_video
                                )
                                        : getContext().getString(
                                        R.string.reel_accessibility_play_video
                                )
                        );
            }
        }
    }

    public final boolean shouldMaintainSubscription() {
        ShortsFlags flags2 = flags;
        // Either flag requires the attached-window subscription; onAttachedToWindow and resetState
        // check it.
        return flags2.enableAccessibilityLogging() || flags2.deferNavigationControls();
    }

    public final void warmUpContext() {
        if (flags.prefetchContext()) {
            getContext();
        }
    }

    @Override
    public final Optional getOverlayStateOptional() {
        // getTapStub and getOverlayStub return this same stub.
        return Optional.of(overlayState);
    }

    @Override
    public final Optional getTapStub() {
        return Optional.of(tapFeedbackStub);
    }

    @Override
    public final Optional getActiveDecor() {
        // primaryDecor once a legacy decor command has been seen, secondaryDecor until then.
        return useAltDecor
                ? Optional.of(primaryDecor)
                : Optional.of(secondaryDecor);
    }

    /**
     * With contextual state, the state logger is set to inactive and the action controller and
     * layout flag are left alone; without it, those two are updated directly. Feedback is hidden
     * and the coordinator notified either way.
     */
    @Override
    public final void hideOverlay() {
        ShortsFlags flags2 = flags;
        if (flags2.useContextualState()) {
            contextualStateLogger
                    .setState(
                            ReelContentContextualState.REEL_CONTENT_CONTEXTUAL_STATE_INACTIVE
                    );
        }
        touchHandler.hideFeedback();
        if (!flags2.useContextualState()) {
            actionController.hide();
            layoutController.setOverlayShown(false);
        }
        visibilityCoordinator.onOverlayHidden();
    }

    /**
     * Stops the parent from stealing the current gesture; onScaleEnd releases it.
     */
    @Override
    public final void blockParentIntercept() {
        ViewParent parent =
                getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * The offsets are added to the player view's existing translation, so repeated calls
     * accumulate until onScaleEnd animates them back to 0.
     */
    @Override
    public final void translateContent(float dx, float dy) {
        View contentView =
                layoutController.getPlayerView();
        if (contentView != null) {
            contentView.setTranslationX(contentView.getTranslationX() + dx);
            contentView.setTranslationY(contentView.getTranslationY() + dy);
        }
    }

    /**
     * The factor multiplies the running scale, which is then clamped. Example: running scale 1.5
     * and factor 1.6 give 2.4, clamped to 2.0; running scale 0.2 and factor 0.3 give 0.06, clamped
     * to 0.1.
     */
    @Override
    public final void scaleContent(float scaleFactor) {
        View contentView =
                layoutController.getPlayerView();
        if (contentView != null) {
            pinchScale =
                    Math.max(
                            0.1F,
                            Math.min(
                                    2.0F,
                                    scaleFactor *= pinchScale
                            )
                    );
            contentView.setScaleX(pinchScale);
            contentView.setScaleY(pinchScale);
        }
    }

    @Override
    public final boolean canStartGesture(float f, float f2, int i) {
        // Only the touch gate matters; the coordinates and the int argument are ignored.
        return !touchGate.isBlocked();
    }

    @Override
    public final void onOverlayVisibilityChanged(boolean visible) {
    }

    @Override
    public final void onInteractionEnd() {
        togglePlayback();
    }

    @Override
    public final boolean onLongPressHaptic() {
        performHapticFeedback(0);
        return true;
    }

    @Override
    public final View getTapFeedbackView() {
        if (flags.useSingleOverlayLayout()) {
            // The single layout gets its view from the stub; the two-layout path returns the
            // container chosen in the constructor.
            return tapFeedbackStub.getView();
        } else {
            return tapFeedbackView;
        }
    }

    @Override
    public final ScaleSpec getScaleMode(
            ReelVideoInfo videoInfo
    ) {
        // Smart scale is returned whatever video is passed.
        return ScaleSpec.of(
                ScaleType.SMART_SCALE
        );
    }

    /**
     * Starting a pinch enters clear mode, blocks parent interception, marks dragging and zooming,
     * and sets the pivot to the gesture focus. Nothing happens when the layout controller has no
     * player view.
     */
    @Override
    public final void onScaleStart(float pivotX, float pivotY) {
        ReelPlayerLayoutController contentManager =
                layoutController;
        View contentView =
                contentManager.getPlayerView();
        if (contentView != null) {
            setClearMode(
                    true
            );
            blockParentIntercept();
            isDragging = true;
            contentManager.setZooming(true);
            contentView.setPivotX(pivotX);
            contentView.setPivotY(pivotY);
        }
    }

    @Override
    public final void onFooterPaddingChanged(boolean usePlayerPadding) {
        if (flags.usePausedStateOverlay()) {
            applyFooterPadding(
                    usePlayerPadding
            );
        }
    }

    /**
     * Ending a pinch returns interception to the parent and animates the player view back to
     * identity scale and translation over 125 ms. pinchScale resets at once, so a new pinch during
     * the animation starts from 1.
     */
    @Override
    public final void onScaleEnd() {
        ReelPlayerLayoutController contentManager =
                layoutController;
        View contentView =
                contentManager.getPlayerView();
        if (contentView != null) {
            if (getParent() != null) {
                ViewParent parent =
                        getParent();
                parent.requestDisallowInterceptTouchEvent(false);
            }

            isDragging = false;
            contentManager.setZooming(false);
            ViewPropertyAnimator animator =
                    contentView
                            .animate()
                            .scaleX(1.0F)
                            .scaleY(1.0F)
                            .translationX(0.0F)
                            .translationY(0.0F)
                            .setDuration(125L);
            animator.start();
            pinchScale = 1.0F;
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shouldMaintainSubscription()) {
            // Consumer variant 1 receives this scheduler's events only while attached;
            // onDetachedFromWindow disposes it.
            attachedSubscription = scheduler.subscribe(new ReelOverlayEventConsumer(
                    this,
                    1
            ));
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!attachedSubscription.isDisposed()) {
            attachedSubscription.dispose();
        }
    }

    /**
     * Returns true when the touch handler consumed the event. Otherwise, without clear mode the
     * superclass decides; with clear mode the superclass decides only while dragging and for
     * actions other than ACTION_DOWN (0). Example: clear mode on, not dragging, event not
     * consumed, so the method returns false.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        ReelTouchHandler touchHandlerInstance = touchHandler;
        boolean handled = touchHandlerInstance.handleTouchEvent(event);
        if (!handled) {
            ShortsFlags localFlags = flags;
            if (!localFlags.enableClearMode()) {
                return super.onTouchEvent(event);
            }
            if (isDragging && event.getActionMasked() != 0) {
                return super.onTouchEvent(event);
            }
        }
        return handled;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        layoutController.onWindowFocusChanged(hasFocus);
    }

    @Override
    public final void onPageHidden() {
        layoutController.onPageHidden();
    }

    @Override
    public final int getPlayerType() {
        // Fixed player type 2 for this overlay.
        return 2;
    }

    /**
     * Shows the overlay. With contextual state, the state logger is set active and the action
     * controller and layout flag are left alone. The paused-state layout applies the top margin
     * and shows the actions with an offset of 0; the other layout passes the top inset to the
     * action controller instead. The visibility coordinator is always notified last.
     */
    @Override
    public final void onReelShown() {
        ShortsFlags localFlags = flags;
        if (localFlags.useContextualState()) {
            contextualStateLogger
                    .setState(
                            ReelContentContextualState.REEL_CONTENT_CONTEXTUAL_STATE_ACTIVE
                    );
        }
        if (localFlags.usePausedStateOverlay()) {
            int barVisibility = layoutController.getTopInset();
            applyPausedStateMargin(
                    barVisibility,
                    isActive
            );
            if (!localFlags.useContextualState()) {
                String controllerKey = currentVideo.entityKey;
                actionController.show(controllerKey, 0);
            }
        } else {
            if (!localFlags.useContextualState()) {
                int barVisibility = layoutController.getTopInset();
                String entityKey = currentVideo.entityKey;
                actionController.show(entityKey, barVisibility);
            }
        }

        if (!localFlags.useContextualState()) {
            layoutController.setOverlayShown(true);
        }

        visibilityCoordinator.onOverlayShown();
    }

    @Override
    public final Optional getOverlayStub() {
        return Optional.of(tapFeedbackStub);
    }

    @Override
    public final Optional getFrameHandler() {
        return Optional.of(frameHandler);
    }

    /**
     * Captures the current player view into the snapshot with no extra options, then shows the
     * snapshot over the player.
     */
    @Override
    public final void releaseFrame() {
        View contentView = layoutController.getPlayerView();
        FrameSnapshotController frameHandler2 = frameHandler;
        frameHandler2.captureFrame(
                contentView,
                Optional.empty()
        );
        frameHandler2.showSnapshot();
    }

    public final ViewGroup getDelegatedOverlay() {
        return (ViewGroup) findViewById(R.id.reel_player_delegated_overlay);
    }

    /**
     * Fades the right bar, footer, scrim, interactions and control group over 125 ms. Their end
     * actions set View.GONE (8) when hiding and View.VISIBLE (0) otherwise. Fullscreen state gets
     * the opposite of hide, and the exit button is visible only while hiding. Example: clear=true,
     * hideControls=false gives alpha 0, GONE, setFullscreenState(false) and a visible exit button.
     */
    @Override
    public final void setClearMode(boolean clear) {
        // Controls stay put while the video hides them itself.
        boolean hide = clear & !hideControls;
        View rightBar = findViewById(R.id.reel_right_dyn_bar);
        float alpha;
        if (true != hide) {
            alpha = 1.0F;
        } else {
            alpha = 0.0F;
        }
        int gone = 8;
        int endVisibility;
        if (true != hide) {
            endVisibility = 0;
        } else {
            endVisibility = 8;
        }
        if (rightBar != null) {
            rightBar.animate().alpha(alpha).setDuration(125L).withEndAction(new ReelOverlayFadeEndAction(rightBar, endVisibility, 2));
        }

        View footer = findViewById(R.id.reel_player_footer_container);
        if (footer != null) {
            footer.animate().alpha(alpha).setDuration(125L).withEndAction(new ReelOverlayFadeEndAction(footer, endVisibility, 3));
        }

        View scrim = scrimView;
        if (scrim != null) {
            scrim.animate().alpha(alpha).setDuration(125L).withEndAction(new ReelScrimFadeEndAction(this, endVisibility, 20));
        }

        View interactions = findViewById(R.id.reel_video_interactions);
        if (interactions != null) {
            interactions.animate().alpha(alpha).setDuration(125L).withEndAction(new ReelOverlayFadeEndAction(interactions, endVisibility, 1));
        }

        LinearLayout group = controlGroup;
        if (group != null) {
            // The end action receives this overlay rather than the group, with variant 0.
            group.animate().alpha(alpha).setDuration(125L).withEndAction(new ReelOverlayFadeEndAction(this, endVisibility, 0));
        }

        setFullscreenState(!hide);
        ImageView exitButton = clearModeExitButton;
        if (exitButton != null) {
            exitButton.setVisibility(true == hide ? 0 : gone);
        }
    }

    @Override
    public final void onProgressUpdate(PlaybackProgress update) {
        // The bottom progress bar fades in once 15 seconds have played.
        if (isBottomProgress && !hasAutoHidden && update.positionMillis >= 15000L) {
            // The latch and showProgressBar change together, so later updates neither fade the bar
            // again nor leave it marked hidden.
            hasAutoHidden = true;
            showProgressBar = false;
            fadeView(progressBar, 1.0F, 200L);
        }

        // Every update reaches the progress bar, whether or not the fade ran.
        progressBar.onVideoTime(update);
    }

    /**
     * Builds a client event holding an experiment event of the accessibility-mode-enabled type,
     * setting the event case together with the experimentEvent field, and logs it once per call.
     */
    public final void enableAccessibilityMode() {
        GeneratedMessageLite.Builder event = (GeneratedMessageLite.Builder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
        GeneratedMessageLite.Builder data = ExperimentEvent.DEFAULT_INSTANCE.createBuilder();
        ClientExperimentEventType type = ClientExperimentEventType.GENERIC_CLIENT_EXPERIMENT_EVENT_TYPE_ACCESSIBILITY_MODE_ENABLED;
        data.copyOnWrite();
        ((ExperimentEvent) data.instance).type = type.value;
        ((ExperimentEvent) data.instance).bitField0 |= 1;

        event.copyOnWrite();
        ((ClientEvent) event.instance).experimentEvent = (ExperimentEvent) data.build();
        ((ClientEvent) event.instance).eventCase = 423;
        eventLogger.log((ClientEvent) event.build());
    }


    /**
     * Skips both attachments when legacy decor is disabled. The delegated overlay is always this
     * view's own container, and the inline overlay is attached only when the caller supplies a
     * non-null group.
     */
    @Override
    public final void addInteractionOverlay(
            InnertubeCommand itemId,
            ViewGroup delegatedOverlay
    ) {
        ShortsFlags localFlags = flags;
        if (!localFlags.disableLegacyDecor()) {
            if (localFlags.attachDelegatedOverlay()) {
                OverlayAdapter overlayManager = overlayAdapter;
                overlayManager.attachDelegated(itemId, getDelegatedOverlay());
            }
            if (localFlags.attachInlineOverlay() && delegatedOverlay != null) {
                OverlayAdapter overlayManager2 = overlayAdapter;
                overlayManager2.attachInline(itemId, delegatedOverlay);
            }
        }
    }
}
