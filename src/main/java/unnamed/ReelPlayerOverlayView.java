/*
 * Builds the overlay view that sits over one reel player and keeps it in step with the reel being
 * played. The constructor inflates one of two layouts, hands child views to the frame, progress,
 * tap-feedback and navigation pieces, and subscribes to layout, playback and player streams chosen
 * by flags. Each bind runs bindReel and then applyReelData, which read an overlay renderer from
 * the response, store per-reel state such as hasOverlayContent and hasProgressBar, log visibility
 * and impressions, and set alpha, margins and button visibility. onReelUnbind and reset clear that
 * state again. Touch, tap, long-press and toggle callbacks go through the gesture handler, the
 * player controls and the overlay presenter, and many branches depend on ReelFeatureFlags.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.app.extensions.reel.shorts.ShortsPlayerProgressPresenter;

import j$.util.Optional;
import j$.util.stream.Collectors;
import j$.util.stream.Stream;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * This view serves as the overlay, gesture listener and interaction host for one player, so
 * several collaborators built in the constructor receive this view itself: the gesture handler,
 * the overlay presenter and, when overlay logging is on, the logger provider.
 */
public final class ReelPlayerOverlayView extends ReelOverlayFrameLayout implements PlayerOverlay, ReelOverlay, ReelGestureListener, InteractionHost {
    private boolean hasOverlayContent;
    private boolean isVertical;
    private boolean isLiveStream;
    private boolean hasProgressBar;
    /**
     * Set the first time onProgressUpdate reveals the progress bar. applyReelData clears it, so
     * each newly bound reel can reveal its bar again.
     */
    private boolean progressShown;
    /**
     * While true, applyReelData fades the progress bar to alpha 0. It is set for reels with
     * overlay content or live reels, and onProgressUpdate clears it when it reveals the bar.
     */
    private boolean overlayVisible;
    /**
     * Holds the rectangles of views that keep their own touches. shouldPassThroughTouch builds the
     * list lazily and caches it, and applyReelData and onReelUnbind set it back to null so the
     * next touch rebuilds it.
     */
    private List excludedRects;
    private boolean hasOverlayCommands;
    /**
     * showControls passes this public flag to applyPausedStateMargins as its landscape argument.
     * When true, the landscape time-bar margin is used instead of a portrait paused-state margin.
     */
    public boolean showPausedState;
    public InteractionCallback interactionCallback;
    /**
     * These start at 4 (View.INVISIBLE). applyReelData recomputes them even before the buttons
     * exist, and updateNavigationControls applies them after inflating the stub, so the buttons
     * show the bound reel's state whenever they appear.
     */
    private int prevButtonVisibility = 4;
    private int nextButtonVisibility = 4;
    /**
     * applyReelData passes this position to the navigator's hasNext and hasPrevious checks. It
     * starts at Long.MIN_VALUE and this class only reads it, so any other value arrives through
     * this public field.
     */
    public long playbackPositionMs = Long.MIN_VALUE;
    private final PlaybackStateProvider accessibilityManager;
    private final InteractionLoggerProvider playerInfoSource;
    public VisibilityTracker progressController;
    /**
     * getPlayerInfo falls back to this source when entity keys are off or no reel is set. When
     * overlay logging is on it is a logger provider built around this view; otherwise it is
     * playerInfoSource itself.
     */
    private final InteractionLoggerProvider defaultInfoSource;
    public final DynamicBarController dynamicBarController;
    public final GestureHandler gestureHandler;
    public final FrameSnapshotController frameController;
    public final ReelNavigator visibilityPolicy;
    private final VideoInteractionsController interactionController;
    private final ReelPlayerController playerControls;
    private final boolean isTablet;
    private final VisualElementRegistry visualElementRegistry;
    private final EngagementController engagementController;
    private final ShortsConfig shortsTrigger;
    public final ReelFeatureFlags flags;
    public final OverlayAdapter overlayAdapter;
    public final PlayerRxSource playerRxSource;
    private final CtaPresenterFactory sharedState;
    private ReelItem currentReel;
    private final boolean isPlayerEnabled;
    private final TapHandler frameTapHandler;
    private final OverlayConfig overlayConfig;
    private final TapHandler defaultTapHandler;
    private final PlayerModeState playerMode;
    private final Executor executor;
    private final bkys lifecycleObservable;
    private final bmfg accountStore;
    private final View overlayLayout;
    public final ShortsPlayerProgressPresenter progressBar;
    public final ReelOverlayPresenter reelOverlayPresenter;
    private final View tapFeedbackView;
    private final View scrimView;
    private final TapFeedbackController tapFeedbackStub;
    private LinearLayout controlGroup;
    private View prevButton;
    private View nextButton;
    public ImageView playPauseButton;
    /**
     * Holds the (reel, response) pair of the last bind. bindReel compares a new ReelKey with it to
     * skip duplicates, and reset empties it so that binding the same reel again is not taken for a
     * duplicate.
     */
    private ReelKey currentReelKey;
    public final bkzz disposables;
    /**
     * Holds the lifecycle subscription made in onAttachedToWindow. It starts as blbg.INSTANCE, so
     * onDetachedFromWindow and reset can run their check on it before any attach has happened.
     */
    blaa attachDisposable;

    /**
     * Every collaborator is injected. The constructor then inflates the layout, looks up and
     * configures child views, and subscribes the streams that the flags select.
     */
    public ReelPlayerOverlayView(Context context, PlaybackStateProvider accessibilityManager, InteractionLoggerProvider playerInfoSource, VideoInteractionsController interactionController, ReelNavigator visibilityPolicy, final GestureHandlerFactory gestureFactory, FrameSnapshotController frameController, OverlayPresenterFactory overlayPresenterFactory, ReelPlayerController controls, EngagementController engagement, ShortsConfig shortsTrigger, ReelFeatureFlags flags, PlayerEventSource playerEvents, OverlayAdapter overlayAdapter, PlayerRxSource playerRxSource, CtaPresenterFactory sharedState, AccountState accountState, TapHandlerFactory screenProvider, PlayerModeState playerMode, InteractionContext elementProvider, OverlayConfig overlayConfig, Executor executor, PlaybackSource playbackSource, Optional tapFeedbackSource, LifecycleEventSource eventSource, VisualElementRegistry visualElementRegistry, DynamicBarController dynamicBarController, bmfg clickCallbacks) {
        super(context);
        this.currentReelKey = new ReelKey(null, null);
        this.disposables = new bkzz(0);
        this.attachDisposable = blbg.INSTANCE;
        this.accessibilityManager = accessibilityManager;
        this.playerInfoSource = playerInfoSource;
        // A tracker is built here and built again in reset, each time with the current logger from
        // playerInfoSource. bindReel marks it visible when an autoplay bind repeats the same reel.
        this.progressController = new VisibilityTracker(playerInfoSource.getInteractionLogger(), executor, new TrackerCallback(15), false);
        if (flags.isOverlayLoggingEnabled()) {
            this.defaultInfoSource = new OverlayLoggerProvider(this, 2);
        } else {
            this.defaultInfoSource = playerInfoSource;
        }
        this.dynamicBarController = dynamicBarController;
        this.gestureHandler = gestureFactory.create(this);
        this.frameController = frameController;
        this.visibilityPolicy = visibilityPolicy;
        this.interactionController = interactionController;
        this.playerControls = controls;
        this.isTablet = DeviceUtils.isTablet(context);
        this.visualElementRegistry = visualElementRegistry;
        this.engagementController = engagement;
        this.shortsTrigger = shortsTrigger;
        this.flags = flags;
        this.overlayAdapter = overlayAdapter;
        this.playerRxSource = playerRxSource;
        this.sharedState = sharedState;
        this.currentReel = ReelItem.DEFAULT_INSTANCE;
        this.isPlayerEnabled = flags.observePlayerState();
        this.frameTapHandler = screenProvider.create(elementProvider);
        this.overlayConfig = overlayConfig;
        this.defaultTapHandler = screenProvider.create(elementProvider);
        this.playerMode = playerMode;
        this.executor = executor;
        this.lifecycleObservable = eventSource.events();
        this.accountStore = clickCallbacks;
        // The layout must be inflated into this view before any findViewById below. The dynamic
        // bar controller is attached to whichever of the two layouts is used.
        final LayoutInflater from = LayoutInflater.from(context);
        if (flags.useModernLayout()) {
            from.inflate(anddea.youtube.R.layout.reel_player_overlay, this);
            dynamicBarController.attachModern(this);
        } else {
            from.inflate(anddea.youtube.R.layout.reel_player_overlay2, this);
            dynamicBarController.attachLegacy(this);
        }
        // The frame configuration is copied from the player controls before the image views are
        // handed over. The first-frame view is set only when first frames are enabled, which
        // matches the clear call in onReelUnbind.
        frameController.frameConfig = controls.getFrameConfig();
        if (!flags.disableFirstFrame()) {
            frameController.setFirstFrameView((ImageView)this.findViewById(anddea.youtube.R.id.reel_frame0_image_view));
        }
        frameController.setSnapshotView((ImageView)this.findViewById(anddea.youtube.R.id.reel_player_current_frame_snapshot_image_view));
        this.overlayLayout = this.findViewById(anddea.youtube.R.id.reel_player_overlay_layout);
        (this.progressBar = (ShortsPlayerProgressPresenter)this.findViewById(anddea.youtube.R.id.reel_progress_bar)).setAlpha(0.0f);
        // The presenter is created after inflation because it receives this view. The progress bar
        // cast just above starts at alpha 0 and becomes visible only through animateAlpha in
        // applyReelData or onProgressUpdate.
        this.reelOverlayPresenter = overlayPresenterFactory.create(this);
        // The tap feedback view is chosen before tapFeedbackStub is built, because the legacy
        // branch casts that same view to ViewGroup to create the stub.
        if (flags.useHeartTapFeedback()) {
            this.tapFeedbackView = this.findViewById(anddea.youtube.R.id.reel_player_overlay_tap_feedback_heart);
        }
        else {
            this.tapFeedbackView = this.findViewById(anddea.youtube.R.id.reel_player_overlay_tap_feedback);
        }
        // The modern layout builds tap feedback from a stub id and uses the bottom-gradient scrim.
        // The legacy layout wraps the tap feedback view and uses the vertical scrims view.
        if (flags.useModernLayout()) {
            this.scrimView = this.findViewById(anddea.youtube.R.id.reel_scrim_shorts_while_bottom_gradient);
            this.tapFeedbackStub = accountState.createFromStub(this, anddea.youtube.R.id.reel_player_tap_feedback_stub);
        }
        else {
            this.scrimView = this.findViewById(anddea.youtube.R.id.reel_player_overlay_v2_scrims_vertical);
            this.tapFeedbackStub = accountState.create((ViewGroup)this.tapFeedbackView);
        }

        // These lookups return null while the ids sit inside the uninflated navigation stub.
        // updateNavigationControls repeats them after inflating it, and each later use of the
        // three buttons checks for null.
        this.controlGroup = (LinearLayout)this.findViewById(anddea.youtube.R.id.reel_control_group);
        this.prevButton = this.findViewById(anddea.youtube.R.id.reel_prev_reel_button);
        this.nextButton = this.findViewById(anddea.youtube.R.id.reel_next_reel_button);
        this.playPauseButton = (ImageView)this.findViewById(anddea.youtube.R.id.reel_play_pause_button);
        // When navigation controls are deferred, this call is skipped here and in applyReelData.
        // shouldObserveLifecycle then returns true, so onAttachedToWindow makes its lifecycle
        // subscription.
        if (!flags.deferNavigationControls()) {
            this.updateNavigationControls(this.isTablet);
        }

        // The player state stream is subscribed only with observePlayerState on. The same flag is
        // stored as isPlayerEnabled and returned by isDelegated.
        if (flags.observePlayerState()) {
            this.disposables.e(this.playerRxSource.stateObservable.aG(new OverlayConsumer(this, 17)));
        }

        // There are two wiring modes. Without combined streams, layout changes paired with
        // playback states, and the tap feedback stream, are each subscribed only when paused state
        // is on. With combined streams, both are subscribed regardless of that flag, and each is
        // gated by player events.
        if (!flags.useCombinedStreams()) {
            if (flags.isPausedStateEnabled()) {
                this.disposables.e(bkzd.m(ViewEvents.layoutChanges(this, false).ay(), playbackSource.playbackStates.ay(), new StreamCombiner(12)).aG(new OverlayConsumer(this, 20)));
                this.disposables.e(((bkzd) tapFeedbackSource.map(new OptionalMapper(8)).orElseGet(new StreamSupplier(19))).aG(new OverlayConsumer(this, 16)));
            }
        }
        else {
            // Layout changes of this view are combined with playback states, and the result is
            // gated by player events mapped through EventMapper(17). The feedback gate below uses
            // the same mapping on a separate events() call.
            final bkys layoutStates = bkys.k(ViewEvents.layoutChanges(this, false), playbackSource.playbackStates, new StreamCombiner(12)).x();
            final bkys playerEventStream = playerEvents.events().W(new EventMapper(17));
            this.disposables.e(layoutStates.p(new StreamGate(playerEventStream, 3)).aF(new OverlayConsumer(this, 18)));
            // When no tap feedback source is present, orElseGet supplies a stream from
            // StreamSupplier(20), so the subscription is made either way.
            final bkys feedbackStream = ((bkzd) tapFeedbackSource.map(new OptionalMapper(8)).orElseGet(new StreamSupplier(20))).C().i(bkyl.LATEST);
            final StreamGate gate = new StreamGate(playerEvents.events().W(new EventMapper(17)), 3);
            this.disposables.e(feedbackStream.p(gate).aF(new OverlayConsumer(this, 16)));
        }

    }

    /**
     * Returns the logger for the bound reel. With entity keys on and a reel set, it looks the
     * logger up through accountStore by currentReel.entityKey; otherwise it uses
     * defaultInfoSource. currentReel starts as ReelItem.DEFAULT_INSTANCE, so the keyed path can
     * run before any bind, using that instance's key.
     */
    private final InteractionLogger getPlayerInfo() {
        InteractionLogger logger;
        if (this.currentReel != null && this.flags.useEntityKey()) {
            String key = this.currentReel.entityKey;
            final bmfg accountStore = this.accountStore;
            logger = ((LoggerHolder)((LoggerStore)accountStore.lQ()).get(key).lQ()).getLogger();
            return logger;
        }
        return this.defaultInfoSource.getInteractionLogger();
    }

    /**
     * Starts a view-property fade to the given alpha with no start delay. A ViewPropertyAnimator
     * starts on its own without a start() call. The start action receives the view, and the end
     * action receives the view and the target alpha.
     */
    private static void animateAlpha(final View view, final float alpha, final long duration) {
        view.animate().alpha(alpha).setStartDelay(0L).setDuration(duration).withStartAction(new ViewStartAction(view, 7)).withEndAction(new ViewEndAction(view, alpha, 3));
    }

    @Override
    public final void onVisibilityChanged() {
    }

    /**
     * Passes the tap to the player controls, then plays haptic constant 0
     * (HapticFeedbackConstants.LONG_PRESS), the same constant onLongPress uses.
     */
    @Override
    public final void onPlayerTap() {
        this.playerControls.onTap();
        this.performHapticFeedback(0);
    }

    /**
     * Starts the interaction controller for the reel; onReelEnd reports the matching end.
     */
    @Override
    public final void onReelStarted() {
        this.progressBar.e(true);
        this.interactionController.onStart();
    }

    @Override
    public final void onReelEnd() {
        this.interactionController.onEnd();
    }

    @Override
    public final void onPlayerEvent(final PlayerEvent event) {
    }

    @Override
    public final void onPlayerReady() {
    }

    /**
     * Shows or hides the prev, play-pause and next group. When navigation controls are disabled,
     * nothing happens and the group keeps its current visibility. With enabled true, the stub is
     * inflated only on the first call, because an inflated ViewStub leaves the hierarchy and later
     * lookups return null; the fields are then looked up again so they point at the inflated
     * views.
     */
    public final void updateNavigationControls(final boolean enabled) {
        if (this.flags.disableNavigationControls()) {
            return;
        }
        if (enabled) {
            final ViewStub viewStub = (ViewStub)this.findViewById(anddea.youtube.R.id.reel_player_navigation_controls_stub);
            if (viewStub != null) {
                viewStub.inflate();
            }
            if (!this.flags.disableNavigationControls()) {
                // The modern layout's group uses the a11y controls id, and the legacy layout's
                // group uses the control group id.
                this.controlGroup = (LinearLayout)this.findViewById(this.flags.useModernLayout() ? anddea.youtube.R.id.reel_a11y_controls : anddea.youtube.R.id.reel_control_group);
                this.prevButton = this.findViewById(anddea.youtube.R.id.reel_prev_reel_button);
                this.nextButton = this.findViewById(anddea.youtube.R.id.reel_next_reel_button);
                this.playPauseButton = (ImageView)this.findViewById(anddea.youtube.R.id.reel_play_pause_button);
                final View prevButton = this.prevButton;
                if (prevButton != null) {
                    prevButton.setOnClickListener(new OverlayClickListener(this, 6));
                    this.prevButton.setContentDescription(this.getResources().getString(anddea.youtube.R.string.reel_accessibility_previous_video));
                    // Applies the visibility last computed by applyReelData, or 4 (INVISIBLE) if
                    // no reel has been bound yet. The next button below is handled the same way.
                    this.prevButton.setVisibility(this.prevButtonVisibility);
                }
                final View nextButton = this.nextButton;
                if (nextButton != null) {
                    nextButton.setOnClickListener(new OverlayClickListener(this, 7));
                    this.nextButton.setContentDescription(this.getResources().getString(anddea.youtube.R.string.reel_accessibility_next_video));
                    this.nextButton.setVisibility(this.nextButtonVisibility);
                }
                final ImageView playPauseButton = this.playPauseButton;
                if (playPauseButton != null) {
                    playPauseButton.setOnClickListener(new OverlayClickListener(this, 8));
                    // Sets the icon from the current playing state as soon as the button exists.
                    this.updatePlayPauseIcon();
                }
            }
        }
        // Example: the constructor passes isTablet. On a phone (false) the stub stays uninflated
        // and the group found earlier is hidden; on a tablet the stub is inflated and the group is
        // shown.
        ViewUtils.setVisible(this.controlGroup, enabled);
    }

    /**
     * Returns the view to an unbound state. It resets the presenter and interaction controller,
     * builds a new tracker with a fresh logger, and empties the ReelKey so the next bindReel is
     * not skipped. The check on attachDisposable mirrors onDetachedFromWindow but runs only when
     * shouldObserveLifecycle holds.
     */
    @Override
    public final void reset() {
        final ReelOverlayPresenter reelOverlayPresenter = this.reelOverlayPresenter;
        if (reelOverlayPresenter != null) {
            reelOverlayPresenter.reset();
        }
        final VideoInteractionsController interactionController = this.interactionController;
        if (interactionController != null) {
            interactionController.reset();
        }
        this.disposables.d();
        final InteractionLoggerProvider playerInfoSource = this.playerInfoSource;
        final Executor executor = this.executor;
        this.progressController = new VisibilityTracker(playerInfoSource.getInteractionLogger(), executor, new TrackerCallback(14), false);
        this.currentReelKey = new ReelKey(null, null);
        if (this.shouldObserveLifecycle() && !this.attachDisposable.lH()) {
            this.attachDisposable.pw();
        }
    }

    /**
     * Clears the frames, interactions and cached touch rectangles of the reel being left. The
     * presenter is unbound under the same key kind that getPlayerInfo uses: the entity key when
     * entity keys are on, otherwise the video id. Example: with useEntityKey false, a reel whose
     * videoId is v1 unbinds under v1.
     */
    @Override
    public final void onReelUnbind() {
        if (!this.flags.disableFirstFrame()) {
            this.frameController.clearFirstFrame();
        }
        this.frameController.clear();
        this.interactionController.unbind();
        this.excludedRects = null;
        final boolean useEntityKey = this.flags.useEntityKey();
        final ReelItem currentReel = this.currentReel;
        final String key = useEntityKey ? currentReel.entityKey : currentReel.videoId;
        this.reelOverlayPresenter.unbind(key);
    }

    @Override
    public final void onPositionChanged(final int position) {
    }

    /**
     * Hands the playback stream directly to the interaction controller; this view keeps no
     * reference to it.
     */
    @Override
    public final void bindPlayback(final bkys playback) {
        this.interactionController.setPlaybackStream(playback);
    }

    /**
     * With skipDuplicateBinds on, a repeat of the last (reel, response) pair returns early. For an
     * autoplay repeat with overlay logging, it only marks the tracker visible and calls onRebind.
     * Any other bind picks the overlay renderer, records whether a command set exists, sets up
     * that set's button, and ends in applyReelData.
     */
    @Override
    public final void bindReel(final String reelId, final ReelResponse response, final boolean autoplay, final ReelItem reel) {
        final ReelFeatureFlags flags = this.flags;
        if (flags.skipDuplicateBinds()) {
            final ReelKey key = new ReelKey(reel, response);
            if (this.currentReelKey.equals(key)) {
                if (autoplay && flags.isOverlayLoggingEnabled()) {
                    final VisibilityTracker progressController = this.progressController;
                    if (progressController != null) {
                        progressController.setVisible(true);
                    }
                    this.reelOverlayPresenter.onRebind();
                }
                return;
            }
            this.currentReelKey = key;
        }
        OverlayRenderer overlay;
        // The renderer is used only when the container's rendererCase is 139970731. A missing
        // container counts as the default instance. A null response or any other case leaves
        // overlay null, and each block in applyReelData that reads overlay fields checks for null
        // first.
        if (response != null) {
            final OverlayContainer container = response.overlay;
            if ((container == null ? OverlayContainer.DEFAULT_INSTANCE : container).rendererCase == 139970731) {
                OverlayContainer container2 = response.overlay;
                if (container2 == null) {
                    container2 = OverlayContainer.DEFAULT_INSTANCE;
                }
                overlay = container2.rendererCase == 139970731 ? (OverlayRenderer) container2.renderer : OverlayRenderer.DEFAULT_INSTANCE;
            }
            else {
                overlay = null;
            }
        }
        else {
            overlay = null;
        }
        final CommandSet commandSet = ReelRendererUtils.getCommandSet(response);
        // This flag follows the reel being bound. While the current reel has a command set,
        // getDynamicBarOptional returns frameTapHandler.
        this.hasOverlayCommands = commandSet != null;
        // The button is read from the command set's element through ButtonExtension only when bit
        // 0x1 of the extension's bitField0 is set. A missing element falls back to
        // ElementRenderer.DEFAULT_INSTANCE, and a missing extension value uses extension.b.
        if (commandSet != null) {
            atxc element = commandSet.element;
            if (element == null) {
                element = ElementRenderer.DEFAULT_INSTANCE;
            }
            final atxf extension = atxh.checkIsLite(ButtonExtension.extension);
            element.d(extension);
            final Object value = element.l.l(extension.d);
            if ((((ButtonExtension) (value == null ? extension.b : extension.d(value))).bitField0 & 0x1) != 0x0) {
                atxc element2 = commandSet.element;
                if (element2 == null) {
                    element2 = ElementRenderer.DEFAULT_INSTANCE;
                }
                final atxf extension2 = atxh.checkIsLite(ButtonExtension.extension);
                element2.d(extension2);
                final Object value2 = element2.l.l(extension2.d);
                final ButtonContainer button = ((ButtonExtension) (value2 == null ? extension2.b : extension2.d(value2))).button;
                final ButtonRenderer renderer = ReelRendererUtils.unwrapButton(button == null ? ButtonContainer.DEFAULT_INSTANCE : button);
                // The button goes to exactly one place: playerMode.tapButton when mode tap buttons
                // are on, otherwise frameTapHandler as its second argument, with the first
                // argument null and the third true.
                if (flags.useModeTapButton()) {
                    this.playerMode.tapButton = renderer;
                }
                else {
                    this.frameTapHandler.setButtons(null, renderer, true);
                }
                // On autoplay, the extension is read again and the inner button's trackingParams
                // are logged as visible with the reel's logger. Missing containers fall back to
                // default instances, so logging still runs.
                if (autoplay) {
                    atxc element3 = commandSet.element;
                    if (element3 == null) {
                        element3 = ElementRenderer.DEFAULT_INSTANCE;
                    }
                    final atxf extension3 = atxh.checkIsLite(ButtonExtension.extension);
                    element3.d(extension3);
                    final Object value3 = element3.l.l(extension3.d);
                    final ButtonContainer button2 = ((ButtonExtension) (value3 == null ? extension3.b : extension3.d(value3))).button;
                    final ButtonRenderer inner = (button2 == null ? ButtonContainer.DEFAULT_INSTANCE : button2).button;
                    final atwe trackingParams = (inner == null ? ButtonRenderer.DEFAULT_INSTANCE : inner).trackingParams;
                    this.getPlayerInfo().logVisible(new VisualElement(trackingParams));
                }
            }
        }
        // Every bind that was not skipped as a duplicate reaches this call, whether or not it has
        // a command set or an overlay.
        this.applyReelData(reelId, overlay, autoplay, reel);
    }

    /**
     * Same as bindReel with autoplay false, so no visibility or impression logging runs and a
     * duplicate returns without the rebind step.
     */
    @Override
    public final void bindReelNoAutoplay(final String reelId, final ReelResponse response, final ReelItem reel) {
        this.bindReel(reelId, response, false, reel);
    }

    /**
     * Runs one of two presenter actions chosen by fullscreen on the presenter from sharedState. If
     * no presenter is present, nothing happens.
     */
    @Override
    public final void setFullscreen(final boolean fullscreen) {
        this.sharedState.getPresenter().ifPresent(fullscreen ? new PresenterAction(11) : new PresenterAction(12));
    }

    @Override
    public final void setOverlayVisible(final boolean visible) {
        ViewUtils.setVisible(this.findViewById(anddea.youtube.R.id.reel_player_overlay_container), visible);
    }

    /**
     * Paused-state support decides delegation; the same flag drives showControls and
     * onFooterVisibility.
     */
    @Override
    public final boolean isOverlayDelegated() {
        return this.flags.isPausedStateEnabled();
    }

    @Override
    public final boolean supportsSeek() {
        return true;
    }

    /**
     * The overlay can show only while overlayConfig is unlocked; canDragTo and
     * shouldPassThroughTouch check the same lock.
     */
    @Override
    public final boolean canShowOverlay() {
        return !this.overlayConfig.isLocked();
    }

    @Override
    public final boolean isScrolling() {
        return false;
    }

    @Override
    public final boolean canHandle(final SwipeEvent event) {
        return false;
    }

    /**
     * A touch passes through only when the reel has overlay content, the overlay is unlocked, and
     * the point is outside every excluded rectangle. The rectangles come from the right dynamic
     * bar, the main title and the presenter's touch-target views, filtered and mapped to Rects by
     * a mapper given this view. Example: with a rectangle from (0,100) to (500,200), a touch at
     * (50.7, 150.2) truncates to (50,150), falls inside, and returns false.
     */
    @Override
    public final boolean shouldPassThroughTouch(final MotionEvent motionEvent) {
        if (this.hasOverlayContent && !this.overlayConfig.isLocked()) {
            if (this.excludedRects == null) {
                this.excludedRects = (List) Stream.concat(Stream.of(new View[] { this.findViewById(anddea.youtube.R.id.reel_right_dyn_bar), this.findViewById(anddea.youtube.R.id.reel_main_title) }), ReelOverlayPresenter.getTouchTargetViews()).filter(new ViewFilter(8)).map(new ViewBoundsMapper(this, 10)).collect(Collectors.toCollection(new ListSupplier(1)));
            }
            for (final Rect rect : (List<Rect>) this.excludedRects) {
                if (rect.contains((int)motionEvent.getX(), (int)motionEvent.getY())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean isDelegated() {
        return this.isPlayerEnabled;
    }

    /**
     * Controls count as visible only for reels with overlay content and when the flag allows
     * controls over content.
     */
    @Override
    public final boolean isControlsVisible() {
        return this.hasOverlayContent && this.flags.allowControlsOverContent();
    }

    @Override
    public final boolean isInlineTapEnabled() {
        return true;
    }

    @Override
    public final boolean isFullscreenEnabled() {
        return true;
    }

    @Override
    public final boolean hasFooterPadding() {
        return true;
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(-1, -1);
    }

    /**
     * Returns 1 for vertical reels and 2 for all others; applyReelData sets isVertical.
     */
    @Override
    public final int getDisplayMode() {
        return this.isVertical ? 1 : 2;
    }

    /**
     * Places the paused-state buttons below the header. The top margin is sum plus the header
     * height plus either the landscape time-bar margin or one of two portrait margins picked by
     * usePausedMarginV2. Example: sum 40, header 56 and margin 12 give 108 px. The stub is
     * inflated on first use.
     */
    public final void applyPausedStateMargins(int sum, final boolean landscape) {
        sum += this.getResources().getDimensionPixelSize(anddea.youtube.R.dimen.reel_header_height);
        int margin;
        if (landscape) {
            margin = this.getResources().getDimensionPixelSize(anddea.youtube.R.dimen.time_bar_margin_landscape);
        }
        else {
            margin = this.getResources().getDimensionPixelSize(this.flags.usePausedMarginV2() ? anddea.youtube.R.dimen.reel_paused_state_buttons_to_header_top_margin_v2 : anddea.youtube.R.dimen.reel_paused_state_buttons_to_header_top_margin);
        }
        final int topMargin = sum + margin;
        final ViewStub stub = (ViewStub)this.findViewById(anddea.youtube.R.id.reel_player_paused_state_stub);
        if (stub != null) {
            stub.inflate();
        }
        final ViewGroup viewGroup = (ViewGroup)this.findViewById(anddea.youtube.R.id.reel_player_paused_state);
        // getClass() throws NullPointerException here if the paused-state container was not found.
        viewGroup.getClass();
        final ViewGroup viewGroup2 = (ViewGroup)viewGroup.findViewById(anddea.youtube.R.id.reel_player_paused_state_buttons);
        // If the inflated container has no buttons group, the method returns without changing any
        // margin.
        if (viewGroup2 == null) {
            return;
        }
        ThemeAttrResolver.updateLayoutParams(viewGroup2, new MarginPadding(topMargin, 5, null), ViewGroup.MarginLayoutParams.class);
    }

    /**
     * Acts on the current playing state. When playing, the gesture handler pauses and showControls
     * runs; otherwise the handler resumes and release undoes what showControls did.
     */
    public final void togglePlayback() {
        final boolean playing = this.accessibilityManager.isPlaying();
        final GestureHandler gestureHandler = this.gestureHandler;
        if (playing) {
            gestureHandler.pause();
            this.showControls();
            return;
        }
        gestureHandler.resume();
        this.release();
    }

    /**
     * Applies one reel's overlay to this view. It records per-reel flags and clears per-reel
     * caches, binds the presenter, and sets tap-handler buttons, scrims, progress-bar style,
     * margins and alpha. It logs impressions for autoplay reels without overlay content, binds
     * video interactions, and finally sets navigation button visibility from the navigator.
     */
    public final void applyReelData(final String reelId, final OverlayRenderer overlay, final boolean autoplay, final ReelItem currentReel) {
        this.hasOverlayContent = ReelRendererUtils.hasOverlayContent(overlay);
        this.currentReel = currentReel;
        this.isVertical = ReelRendererUtils.isVertical(currentReel);
        final boolean live = ReelRendererUtils.isLive(currentReel);
        this.isLiveStream = live;
        this.hasProgressBar = ReelRendererUtils.hasProgressBar(overlay);
        this.overlayVisible = (this.hasOverlayContent || live);
        this.progressShown = false;
        // Starts as 0 (VISIBLE) and becomes 4 only when the navigator reports no previous reel.
        int prevVisibility = 0;
        this.excludedRects = null;
        this.tapFeedbackStub.reset();
        // The logger is fetched after currentReel is replaced, because getPlayerInfo keys its
        // lookup on the current reel's entity key.
        final InteractionLogger playerInfo = this.getPlayerInfo();
        this.reelOverlayPresenter.bind(reelId, overlay, autoplay, currentReel, 0);
        // Bit 0x2 gates the primary and secondary buttons. With mode tap buttons on, only the
        // secondary button is stored, in playerMode.tapButton. Otherwise both go to
        // defaultTapHandler together with whether the primary is enabled for shortsTrigger.
        // getDynamicBarOptional returns that handler for reels without a command set.
        if (overlay != null && (overlay.bitField0 & 0x2) != 0x0) {
            final boolean primaryEnabled = ReelRendererUtils.isPrimaryEnabled(overlay, this.shortsTrigger);
            final ButtonContainer h = overlay.primaryButton;
            ButtonContainer primaryContainer;
            if (h == null) {
                primaryContainer = ButtonContainer.DEFAULT_INSTANCE;
            }
            else {
                primaryContainer = h;
            }
            final ButtonRenderer primary = ReelRendererUtils.unwrapButton(primaryContainer);
            final ButtonContainer w = overlay.secondaryButton;
            ButtonContainer secondaryContainer;
            if (w == null) {
                secondaryContainer = ButtonContainer.DEFAULT_INSTANCE;
            }
            else {
                secondaryContainer = w;
            }
            final ReelFeatureFlags flags = this.flags;
            final ButtonRenderer secondary = ReelRendererUtils.unwrapButton(secondaryContainer);
            if (flags.useModeTapButton()) {
                this.playerMode.tapButton = secondary;
            }
            else {
                this.defaultTapHandler.setButtons(primary, secondary, primaryEnabled);
            }
            // On autoplay, the secondary button's trackingParams are logged as visible through a
            // new getPlayerInfo call. Missing containers fall back to default instances.
            if (autoplay) {
                final ButtonContainer secondaryButton = overlay.secondaryButton;
                ButtonContainer tracked;
                if (secondaryButton == null) {
                    tracked = ButtonContainer.DEFAULT_INSTANCE;
                }
                else {
                    tracked = secondaryButton;
                }
                final ButtonRenderer c = tracked.button;
                ButtonRenderer trackedRenderer;
                if (c == null) {
                    trackedRenderer = ButtonRenderer.DEFAULT_INSTANCE;
                }
                else {
                    trackedRenderer = c;
                }
                final atwe trackingParams = trackedRenderer.trackingParams;
                final VisualElement element = new VisualElement(trackingParams);
                this.getPlayerInfo().logVisible(element);
            }
        }
        // This method only ever turns the scrim on. The legacy branch looks the bottom-gradient
        // scrim up by id instead of using scrimView.
        if (this.hasOverlayContent) {
            if (this.flags.useModernLayout()) {
                ViewUtils.setVisible(this.scrimView, true);
            }
            else {
                ViewUtils.setVisible(this.findViewById(anddea.youtube.R.id.reel_scrim_shorts_while_bottom_gradient), true);
            }
        }
        ProgressBarRenderer progressRenderer;
        // The progress renderer is read only when bit 0x20 is set; otherwise null is passed to the
        // bar.
        if (overlay != null && (overlay.bitField0 & 0x20) != 0x0) {
            final ProgressBarContainer container = overlay.progressBar;
            final ProgressBarRenderer renderer = (container == null ? ProgressBarContainer.DEFAULT_INSTANCE : container).renderer;
            progressRenderer = renderer == null ? ProgressBarRenderer.DEFAULT_INSTANCE : renderer;
        }
        else {
            progressRenderer = null;
        }
        final boolean showProgressBar = this.hasProgressBar;
        final ShortsPlayerProgressPresenter progressBar = this.progressBar;
        // With a progress bar, the bar's c call receives overlay theme attributes. In the legacy
        // layout, the dynamic bar's end padding is also set to the right-bar width dimension.
        // Without a progress bar, the bar's b call is used instead.
        if (showProgressBar) {
            progressBar.c(progressRenderer, this.isLiveStream, anddea.youtube.R.attr.ytOverlayBackgroundMediumLight, anddea.youtube.R.attr.ytOverlayTextSecondary, anddea.youtube.R.attr.ytOverlayBackgroundMediumLight, 1.0f);
            if (!this.flags.useModernLayout()) {
                final View barView = this.dynamicBarController.getView();
                final int dimensionPixelSize = this.getResources().getDimensionPixelSize(anddea.youtube.R.dimen.reel_player_right_dyn_bar_width);
                barView.setPaddingRelative(barView.getPaddingStart(), barView.getPaddingTop(), dimensionPixelSize, barView.getPaddingBottom());
            }
        }
        else {
            progressBar.b(progressRenderer, this.isLiveStream);
        }
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)progressBar.getLayoutParams();
        // Reels with overlay content get a bar with no top or side margins. Other reels get the
        // bottom-margin dimension as the top margin, plus equal start and end margins.
        if (this.hasOverlayContent) {
            layoutParams.topMargin = 0;
            layoutParams.setMarginEnd(0);
            layoutParams.setMarginStart(0);
        }
        else {
            layoutParams.topMargin = progressBar.getContext().getResources().getDimensionPixelSize(anddea.youtube.R.dimen.reel_progress_bar_margin_bottom);
            final int dimensionPixelSize2 = progressBar.getContext().getResources().getDimensionPixelSize(anddea.youtube.R.dimen.reel_progress_bar_margin_horiz);
            layoutParams.setMarginEnd(dimensionPixelSize2);
            layoutParams.setMarginStart(dimensionPixelSize2);
        }
        // Gravity 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL (80 | 1), which pins the bar to
        // the bottom center with no bottom margin.
        if (this.hasProgressBar) {
            layoutParams.gravity = 81;
            layoutParams.bottomMargin = 0;
        }
        // Header (bit 0x100), footer (bit 0x200) and attribution (its own bit 0x8) impressions go
        // to the logger fetched above. This happens only for autoplay binds of reels that have a
        // renderer but no overlay content.
        if (autoplay && overlay != null && !this.hasOverlayContent) {
            if ((overlay.bitField0 & 0x100) != 0x0) {
                final ElementRenderer m = overlay.headerElement;
                ElementRenderer header;
                if (m == null) {
                    header = ElementRenderer.DEFAULT_INSTANCE;
                }
                else {
                    header = m;
                }
                final String headerKey = ReelRendererUtils.getElementKey(header);
                final VisualElement headerElement = new VisualElement(headerKey);
                playerInfo.logImpression(headerElement, null);
            }
            if ((overlay.bitField0 & 0x200) != 0x0) {
                final ElementRenderer n = overlay.footerElement;
                ElementRenderer footer;
                if (n == null) {
                    footer = ElementRenderer.DEFAULT_INSTANCE;
                }
                else {
                    footer = n;
                }
                final String footerKey = ReelRendererUtils.getElementKey(footer);
                final VisualElement footerElement = new VisualElement(footerKey);
                playerInfo.logImpression(footerElement, null);
            }
            final AttributionRenderer attribution = ReelRendererUtils.getAttribution(overlay);
            if (attribution != null && (attribution.bitField0 & 0x8) != 0x0) {
                final String trackingKey = attribution.trackingKey;
                final VisualElement attributionElement = new VisualElement(trackingKey);
                playerInfo.logImpression(attributionElement, null);
            }
        }
        // Interactions are bound on every call. When overlay is null or bit 0x10000 is unset, the
        // controller receives null.
        VideoInteractionsRenderer interactions = null;
        if (overlay != null && (overlay.bitField0 & 0x10000) != 0x0) {
            interactions = overlay.videoInteractions;
            if (interactions == null) {
                interactions = VideoInteractionsRenderer.DEFAULT_INSTANCE;
            }
        }
        final FrameLayout frameLayout = (FrameLayout)this.findViewById(anddea.youtube.R.id.reel_video_interactions);
        this.interactionController.bind(frameLayout, interactions);
        final ReelFeatureFlags flags2 = this.flags;
        final boolean modernLayout = flags2.useModernLayout();
        // alpha stays 1.0 throughout. The overlay layout fades in only in the legacy layout, and
        // the scrim fades in over 250 ms. The progress bar fades over 200 ms, to 0 when
        // overlayVisible is true and to 1 otherwise.
        float alpha = 1.0f;
        if (!modernLayout) {
            animateAlpha(this.overlayLayout, 1.0f, 250L);
        }
        animateAlpha(this.scrimView, 1.0f, 250L);
        animateAlpha(progressBar, true == this.overlayVisible ? 0.0f : alpha, 200L);
        final long playbackPositionMs = this.playbackPositionMs;
        // The navigator decides visibility at playbackPositionMs: 0 (VISIBLE) when a next or
        // previous reel exists, 4 (INVISIBLE) otherwise. Example: hasNext true and hasPrevious
        // false give next 0 and prev 4. The values are stored even when the buttons are null, so a
        // later inflation can apply them.
        if (!flags2.disableNavigationControls()) {
            final ReelNavigator visibilityPolicy = this.visibilityPolicy;
            this.nextButtonVisibility = true != visibilityPolicy.hasNext(playbackPositionMs) ? 4 : 0;
            if (true != visibilityPolicy.hasPrevious(playbackPositionMs)) {
                prevVisibility = 4;
            }
            this.prevButtonVisibility = prevVisibility;
            final View prevButton = this.prevButton;
            if (prevButton != null) {
                prevButton.setVisibility(prevVisibility);
            }
            final View nextButton = this.nextButton;
            if (nextButton != null) {
                nextButton.setVisibility(this.nextButtonVisibility);
            }
        }
        if (!flags2.deferNavigationControls()) {
            this.updateNavigationControls(this.isTablet);
        }
    }

    /**
     * Changes only the bottom padding of the footer container, keeping the other three sides: the
     * landscape time-bar margin in landscape, 0 otherwise.
     */
    public final void setFooterPadding(final boolean landscape) {
        final View viewById = this.findViewById(anddea.youtube.R.id.reel_player_footer_container);
        if (landscape) {
            viewById.setPadding(viewById.getPaddingLeft(), viewById.getPaddingTop(), viewById.getPaddingRight(), this.getResources().getDimensionPixelSize(anddea.youtube.R.dimen.time_bar_margin_landscape));
            return;
        }
        viewById.setPadding(viewById.getPaddingLeft(), viewById.getPaddingTop(), viewById.getPaddingRight(), 0);
    }

    /**
     * The icon shows what a tap would do: a play arrow while paused and a pause icon while
     * playing, each with a matching accessibility description. Nothing changes when navigation
     * controls are disabled or the button has not been inflated.
     */
    public final void updatePlayPauseIcon() {
        if (!this.flags.disableNavigationControls()) {
            final ImageView playPauseButton = this.playPauseButton;
            if (playPauseButton != null) {
                final PlaybackStateProvider accessibilityManager = this.accessibilityManager;
                int resImage;
                if (true != accessibilityManager.isPlaying()) {
                    resImage = anddea.youtube.R.drawable.quantum_ic_play_arrow_white_36;
                } else {
                    resImage = anddea.youtube.R.drawable.quantum_ic_pause_white_36;
                }

                playPauseButton.setImageResource(resImage);
                this.playPauseButton.setContentDescription(accessibilityManager.isPlaying()
                        ? this.getContext().getString(anddea.youtube.R.string.reel_accessibility_pause_video)
                        : this.getContext().getString(anddea.youtube.R.string.reel_accessibility_play_video));
            }
        }
    }

    /**
     * Deferring navigation controls is enough on its own to turn lifecycle observation on.
     */
    public final boolean shouldObserveLifecycle() {
        final ReelFeatureFlags flags = this.flags;
        return flags.observeLifecycle() || flags.deferNavigationControls();
    }

    @Override
    public final Optional getPlayerMode() {
        return Optional.of(this.playerMode);
    }

    @Override
    public final Optional getTapFeedbackOptional() {
        return Optional.of(this.tapFeedbackStub);
    }

    @Override
    public final Optional getDynamicBarOptional() {
        // frameTapHandler is returned while the bound reel has a command set, and defaultTapHandler
        // otherwise. The result is never empty.
        if (this.hasOverlayCommands) {
            return Optional.of(this.frameTapHandler);
        }
        return Optional.of(this.defaultTapHandler);
    }

    /**
     * Reverses showControls: it clears the gesture handler's paused state, hides the paused
     * overlay, marks the controls hidden and notifies the engagement controller.
     */
    @Override
    public final void release() {
        this.gestureHandler.clearPausedState();
        this.reelOverlayPresenter.hidePausedOverlay();
        this.playerControls.setControlsShown(false);
        this.engagementController.onControlsHidden();
    }

    @Override
    public final void onSwipeEnd() {
    }

    @Override
    public final void onScrollBy(final float dx, final float dy) {
    }

    @Override
    public final void onProgress(final float fraction) {
    }

    /**
     * Drags are allowed while the overlay config is unlocked; position and direction are not
     * checked.
     */
    @Override
    public final boolean canDragTo(final float x, final float y, final int direction) {
        return !this.overlayConfig.isLocked();
    }

    @Override
    public final void onFullscreenChanged(final boolean fullscreen) {
    }

    @Override
    public final void onTogglePlayback() {
        this.togglePlayback();
    }

    /**
     * Consumes every long press and plays the same haptic constant as onPlayerTap.
     */
    @Override
    public final boolean onLongPress() {
        this.performHapticFeedback(0);
        return true;
    }

    /**
     * In the modern layout taps target the view of tapFeedbackStub; in the legacy layout they
     * target the tap feedback view picked in the constructor.
     */
    @Override
    public final View getTapTargetView() {
        if (this.flags.useModernLayout()) {
            return this.tapFeedbackStub.getView();
        }
        return this.tapFeedbackView;
    }

    /**
     * Every reel gets smart scaling, and the reel argument is not used.
     */
    @Override
    public final VideoScale getVideoScale(final ReelItem reel) {
        return VideoScale.of(ScaleMode.SMART_SCALE);
    }

    @Override
    public final void onTap(final float x, final float y) {
    }

    /**
     * Footer padding changes only with paused state on; otherwise the footer keeps its current
     * padding.
     */
    @Override
    public final void onFooterVisibility(final boolean landscape) {
        if (!this.flags.isPausedStateEnabled()) {
            return;
        }
        this.setFooterPadding(landscape);
    }

    @Override
    public final void onSeekFinished() {
    }

    /**
     * A new subscription is made on each attach, but only when shouldObserveLifecycle holds.
     * onDetachedFromWindow and reset check the stored handle.
     */
    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.shouldObserveLifecycle()) {
            this.attachDisposable = this.lifecycleObservable.aF(new OverlayConsumer(this, 19));
        }
    }

    /**
     * The check runs whatever the flags are. When no subscription was made, it sees the starting
     * blbg.INSTANCE value.
     */
    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!this.attachDisposable.lH()) {
            this.attachDisposable.pw();
        }
    }

    /**
     * The gesture handler sees every touch first. FrameLayout's own handling runs only for events
     * the handler does not take, and an event the handler takes returns true.
     */
    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        final boolean handled = this.gestureHandler.handleTouchEvent(motionEvent);
        boolean result = true;
        if (!handled) {
            result = super.onTouchEvent(motionEvent);
        }
        return result;
    }

    /**
     * Focus changes go to the superclass first and then to the player controls.
     */
    @Override
    public final void onWindowFocusChanged(final boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        this.playerControls.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public final void onBackground() {
        this.playerControls.onBackground();
    }

    @Override
    public final int getLayoutType() {
        return 2;
    }

    /**
     * With paused state on, the header offset is folded into the paused-state buttons' top margin,
     * showPausedState picks the landscape margin, and the presenter gets offset 0. Otherwise the
     * presenter gets the header offset directly. Both paths then mark the controls shown and
     * notify the engagement controller, the reverse of release.
     */
    @Override
    public final void showControls() {
        if (this.flags.isPausedStateEnabled()) {
            this.applyPausedStateMargins(this.playerControls.getHeaderOffset(), this.showPausedState);
            this.reelOverlayPresenter.showPausedOverlay(this.currentReel.entityKey, 0);
        }
        else {
            this.reelOverlayPresenter.showPausedOverlay(this.currentReel.entityKey, this.playerControls.getHeaderOffset());
        }
        this.playerControls.setControlsShown(true);
        this.engagementController.onControlsShown();
    }

    /**
     * Returns the same tapFeedbackStub as getTapFeedbackOptional.
     */
    @Override
    public final Optional getOverlayOptional() {
        return Optional.of(this.tapFeedbackStub);
    }

    @Override
    public final Optional getThumbnailOptional() {
        return Optional.of(this.frameController);
    }

    /**
     * Loads the player's current frame into the frame controller with an empty option and then
     * shows the snapshot. The snapshot image view was handed to the controller in the constructor.
     */
    @Override
    public final void loadThumbnail() {
        this.frameController.loadSnapshot(this.playerControls.getCurrentFrame(), Optional.empty());
        this.frameController.showSnapshot();
    }

    /**
     * Looks the container up on every call; attachOverlay uses it when delegated overlay
     * attachment is on.
     */
    public final ViewGroup getDelegatedOverlay() {
        return (ViewGroup)this.findViewById(anddea.youtube.R.id.reel_player_delegated_overlay);
    }

    @Override
    public final void onSeekEnabled(final boolean enabled) {
    }

    /**
     * Reveals the progress bar once per bind, at the first update at or past 15000 ms, for reels
     * that have a bar. Example: an update at 14999 ms changes nothing; the one at 15000 ms sets
     * progressShown, clears overlayVisible and fades the bar to alpha 1 over 200 ms, and later
     * updates skip this block. Every update is still passed to the bar.
     */
    @Override
    public final void onProgressUpdate(final PlaybackProgress progress) {
        if (this.hasProgressBar && !this.progressShown && progress.positionMs >= 15000L) {
            this.progressShown = true;
            this.overlayVisible = false;
            animateAlpha(this.progressBar, 1.0f, 200L);
        }
        this.progressBar.f(progress);
    }

    /**
     * Builds a log event that holds an experiment event of the accessibility-mode-enabled type and
     * logs it through the visual element registry. copyOnWrite runs on each builder before its
     * instance is changed. Bit 0x1 is set together with the type field, and eventCase 423 is set
     * together with the event field.
     */
    public final void logAccessibilityMode() {
        final LogEventBuilder builder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
        final atwz experimentBuilder = ExperimentEvent.DEFAULT_INSTANCE.createBuilder();
        final ExperimentEventType eventType = ExperimentEventType.GENERIC_CLIENT_EXPERIMENT_EVENT_TYPE_ACCESSIBILITY_MODE_ENABLED;
        experimentBuilder.copyOnWrite();
        final ExperimentEvent experimentEvent = (ExperimentEvent)experimentBuilder.instance;
        experimentEvent.type = eventType.number;
        experimentEvent.bitField0 |= 0x1;
        builder.copyOnWrite();
        final LogEvent logEvent = (LogEvent)builder.instance;
        final ExperimentEvent build = (ExperimentEvent) experimentBuilder.build();
        // getClass() throws NullPointerException if build() returned null.
        build.getClass();
        logEvent.event = build;
        logEvent.eventCase = 423;
        this.visualElementRegistry.logEvent((LogEvent)builder.build());
    }

    /**
     * Attaches the context item to up to two places, each under its own flag: this view's
     * delegated overlay container, and the given viewGroup when it is not null. With both flags
     * on, both attachments happen.
     */
    @Override
    public final void attachOverlay(final ContextItem contextItem, final ViewGroup viewGroup) {
        final ReelFeatureFlags flags = this.flags;
        if (flags.attachDelegatedOverlay()) {
            this.overlayAdapter.attachToDelegated(contextItem, this.getDelegatedOverlay());
        }
        if (flags.attachExternalOverlay() && viewGroup != null) {
            this.overlayAdapter.attachTo(contextItem, viewGroup);
        }
    }
}
