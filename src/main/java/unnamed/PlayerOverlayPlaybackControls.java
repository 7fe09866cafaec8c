/*
 * Builds and runs the video player's playback-controls overlay. It creates the overlay views when
 * they are first needed, decides when the controls show or hide, and passes touches, gestures and
 * keys to the matching helpers. Views are built in two lazy stages: initializeOverlayViews builds
 * the wrapper, scrim, gesture, zoom and scrubbing layers, and ensureControlsInflated calls it
 * first, then inflates the controls layout, buttons, toasts and error view. Within this class,
 * visibility lives in overlayState and changes only through showControls, hideControls,
 * hideControlsWithDuration and updateControlsState, which publish the outcome on controlsStateBus
 * to every registered binder. Auto-hide is a delayed runnable on the Handler. bindPlayerEvents
 * opens the stream subscriptions into one DisposableBag, and unbindPlayerEvents closes them
 * together.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.protobuf.GeneratedMessageLite;

import app.landadex.extension.youtube.patches.overlaybutton.AlwaysRepeatButton;
import app.landadex.extension.youtube.patches.overlaybutton.CopyVideoUrlButton;
import app.landadex.extension.youtube.patches.overlaybutton.CopyVideoUrlTimestampButton;
import app.landadex.extension.youtube.patches.overlaybutton.ExternalDownloadButton;
import app.landadex.extension.youtube.patches.overlaybutton.GeminiButton;
import app.landadex.extension.youtube.patches.overlaybutton.LoopSegmentButton;
import app.landadex.extension.youtube.patches.overlaybutton.MuteVolumeButton;
import app.landadex.extension.youtube.patches.overlaybutton.PlayAllButton;
import app.landadex.extension.youtube.patches.overlaybutton.PlaybackSpeedDialogButton;
import app.landadex.extension.youtube.patches.overlaybutton.VoiceOverTranslationButton;
import app.landadex.extension.youtube.patches.overlaybutton.WhitelistButton;
import app.landadex.extension.youtube.patches.player.PlayerPatch;
import app.landadex.extension.youtube.patches.utils.PlayerTypeHookPatch;
import app.landadex.extension.youtube.sponsorblock.SegmentPlaybackController;
import app.landadex.extension.youtube.sponsorblock.ui.CreateSegmentButton;
import app.landadex.extension.youtube.sponsorblock.ui.SponsorBlockViewController;
import app.landadex.extension.youtube.sponsorblock.ui.VotingButton;
import app.landadex.extension.youtube.videoplayer.ReloadVideoButton;

import com.google.android.apps.youtube.app.common.player.overlay.YouTubePlayerOverlaysLayout;
import com.google.android.apps.youtube.app.player.overlay.SizeAdjustableOverlayWrapperLayout;
import com.google.android.libraries.youtube.common.ui.TouchImageView;

import java.util.Optional;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class PlayerOverlayPlaybackControls extends BasePlayerOverlay implements ControlsOverlay,
        LifecycleObserverCompat, PlayerOverlay, ControlsOverlayListener, PlayerViewStateAware, TapGestureListener,
        ScaleGestureCallback, ScrubListener, ScrubStateListener, TimeBarListener, VideoStateListener,
        QuickSeekListener, VideoZoomListener, ZoomGestureListener, FineScrubbingListener, MiniPlayerListener,
        PanelEventsListener, TouchPointSource {
    public static final Rect EMPTY_BOUNDS = new Rect();
    /**
     * Read in two places. refreshControls forces the presenter visible only while this is false
     * and autoplay is on. updateControlsState takes its hide branch whenever this is set and
     * canShowControls() holds.
     */
    public boolean isControlsPinned;
    /**
     * Progress values in milliseconds, written by onPlaybackProgress and
     * onPlaybackProgressExtended. showError and resetPlaybackTimes both zero the first three, but
     * only resetPlaybackTimes also zeroes durationMs.
     */
    public long bufferedMs;
    /**
     * Holds the minimum time of the last progress update, not a buffered amount.
     * isTouchInValidArea compares positionMs against it to refuse one touch region until playback
     * has passed this point.
     */
    public long loadedMs;
    public long positionMs;
    public long durationMs;
    /**
     * Mirrors PlayerType.isActive() for the last type accepted by setPlayerMode. Nothing updates
     * it while the player pool uses view state, because setPlayerMode returns early in that mode.
     */
    public boolean playerTypeActive;
    /**
     * Time-bar fade animations. setOverlayButtonsVisibility loads each on first use with the fast
     * duration and reuses it afterwards. hideControlsWithDuration rewrites only the fade-out
     * length, so a quick-seek hide also shortens the next plain fade-out.
     */
    private Animation fadeOutAnimation;
    private Animation fadeInAnimation;
    /**
     * Logging elements created at the end of ensureControlsInflated. They stay null until then, so
     * toggleControls checks each one before logging and logs nothing for taps that come before
     * inflation.
     */
    private VisualElement startCommand;
    private VisualElement endCommand;
    private VisualElement watchCommand;
    private VisualElement unwatchCommand;
    /**
     * Read when hiding the time bar. An expanded time bar is switched to mode 0 only while this is
     * false, so a hide during a touch leaves the expanded bar as it is.
     */
    public boolean isTouching;
    /**
     * While true, scheduleHideControls posts no auto-hide, even when every other condition for one
     * holds.
     */
    public boolean keepControlsVisible;
    /**
     * May be null. When present it receives panel visibility events on show and hide, is passed to
     * the play-pause and error controllers at inflation, and performs retries for recoverable
     * errors on taps and keys.
     */
    public OverlayPanel panelController;
    /**
     * Optional. It is told about surface attach and detach and about scale gestures starting and
     * ending, and every use checks it for null.
     */
    public ImmersiveController immersiveController;
    /**
     * Created by ensureControlsInflated. While it is null, showError still switches the playback
     * state and hides the controls but renders no error text or buttons.
     */
    private PlayerErrorViewController errorOverlay;
    private FrameLayout controlsOverlayView;
    /**
     * Set only through setPlayerActive. Without configured visibility it is the auto-hide
     * condition that canShowControls and canHideControls test, and refreshControls reads it to
     * force the presenter visible.
     */
    private boolean isAutoPlaying;
    /**
     * Set by setScrubbingActive. While it is true, isTouchInValidArea rejects every touch,
     * handleTouch ignores taps and showControls does nothing.
     */
    private boolean isScrubbing;
    private boolean isBackgrounded;
    /**
     * Guards onSurfaceAttached and onSurfaceDetached, so each publishes to the bus and the
     * immersive controller only on a real change and repeated calls have no effect.
     */
    private boolean isAttached;
    /**
     * Set at the end of initializeOverlayViews. Key forwarding, isOverlayShown and
     * isOverlayMissing depend on it, and nothing in this class clears it again.
     */
    private boolean isOverlayInitialized;
    private boolean isAdShowing;
    /**
     * Last mini-player visibility seen by onMiniPlayerVisibilityChanged. It lets that method react
     * to the visible-to-hidden transition once instead of on every hidden update.
     */
    private boolean wasMiniPlayerVisible;
    /**
     * Handle of the single pending delayed show or hide follow-up. scheduleDelayed disposes it
     * before it starts another one, so two follow-ups never run for overlapping animations.
     */
    private DisposableHandle pendingHideDisposable;
    /**
     * Set by setOverlaysLayout. initializeOverlayViews adds the overlay view to it only if it was
     * already set when the views were built, and this class adds nothing to a layout set
     * afterwards.
     */
    private YouTubePlayerOverlaysLayout overlaysLayout;
    public PlayPauseController timebarController;
    public View controlsLayout;
    public SizeAdjustableOverlayWrapperLayout overlayWrapper;
    public FrameLayout overlayView;
    public View extraOverlayView;
    public View secondaryOverlayView;
    public TextView statusTextView;
    public TimeBarOverlay timeBarOverlay;
    /**
     * When its active flag is set, progress updates send the presenter this state's start and end
     * in place of the player's loaded and buffered times. It starts inactive with all times at
     * zero.
     */
    public SeekPreviewState pendingSeekState = new SeekPreviewState(false, 0L, 0L, 0L, 0L);
    public TimeBarState timeBarState = TimeBarState.initial();
    /**
     * Controls visibility state. It becomes 1 after a show and 0 after a hide, and it stays 2 from
     * the start of an animated hide in hideControlsWithDuration until a later show or hide sets it
     * again.
     */
    public int overlayState = 0;
    /**
     * Latest playback state. It starts as NEW and is replaced by onVideoStateChanged, or by
     * showError with a recoverable or unrecoverable error state.
     */
    public PlaybackState videoState = new PlaybackState(PlaybackStatus.NEW, false);
    public PlayerUiState playerUiState = PlayerUiState.DEFAULT;
    /**
     * Used only when the player pool does not use view state. setPlayerMode replaces it, and the
     * constructor publishes it in that mode.
     */
    private PlayerType playerType = PlayerType.NONE;
    /**
     * Published once at construction, only when the player pool uses view state, in place of
     * playerType.
     */
    public PlayerViewState overlayVisibilityState = new PlayerViewState(PlayerVisibility.DISMISSED, false, false, false);
    /**
     * Gates the animated fade-in of the overlay buttons in showControlsIfIdle. Nothing in this
     * class changes it from true.
     */
    private boolean shouldAutoHideControls = true;
    /**
     * Both runnables are posted on handler, and cancelScheduledHide removes both.
     * scheduleHideControls posts the first with the configured hide delay, and
     * hideControlsWithDuration posts the second once the fade time has passed.
     */
    final Runnable hideControlsRunnable = new ControlsRunnable(this, 19);
    private final Runnable hideAfterDelayRunnable = new ControlsRunnable(this, 20);
    public final Context context;
    private final GestureListenerRegistry gestureListeners;
    public final ScrimController scrimController;
    private final VisibilityEvents visibilityEvents;
    private final VideoZoomController videoZoomController;
    private final FullscreenListener fullscreenListener;
    private final OverlayTapListener overlayTapListener;
    public final OverlayStateBinder overlayStateBinder;
    private final TimebarOverlayManager timebarOverlayManager;
    public final ControlsStateBus controlsStateBus;
    private final OverlayPositioner overlayPositioner;
    private final PlaybackSessionSource playbackSession;
    private final Executor uiScheduler;
    public final AdSettings experimentConfig;
    private final LazyProvider watchPageProvider;
    private final PlayerButtonsController playerButtonsController;
    public final AdSettings playerConfig;
    private final AccessibilityInsets accessibilityHelper;
    public final TimeBarView timeBarView;
    public final TimeBarModel timeBarModel;
    public final LazyProvider overlayPresenterRef;
    private final PlaybackMonitor playbackMonitor;
    private final InteractionTracker playbackEvents;
    public final InteractionLogger veTracker;
    private final OverlayHolder overlayHolder;
    private final Handler handler;
    private final ExperimentFlags deviceFlags;
    public final EventSubject playbackSubject;
    private final EventSubject visibilitySubject;
    public final EventSubject titleSubject;
    private final EventSubject controlsInflatedSubject;
    public final OverlayLayoutHelper overlayLayoutHelper;
    private final TextFormatter textFormatter;
    public final LazyProvider overlayHostRef;
    private final OverlayEventsHolder overlayEventsHolder;
    public final ToastState toastState;
    private final DisposableBag disposables;
    private final AdPolicy adPolicy;
    private final TouchBlocker touchBlocker;
    private final LazyProvider tapListenerRef;
    public final PlayerPreferences playerPreferences;
    public final ScrubStateModel scrubState;
    public final FineScrubbingController fineScrubbing;
    private final ComponentRef playPauseComponents;
    public final ComponentRef controlsBinderComponents;
    public final ComponentRef expandComponents;
    public final BigBoardsController bigBoardsController;
    private final MultiviewOverlay multiviewOverlay;
    public final LazyProvider timeBarPresenterRef;
    private final LazyProvider multiviewRegistryRef;
    private final ExperimentFlags clientFlags;
    private final PanelSource panelSource;
    private final OverlayBackgroundPolicy overlayBackgroundPolicy;
    private final ExperimentFlags chatListener;
    private final LazyProvider playerEventsHostRef;
    private final LazyProvider gestureRegistryRef;
    private final ZoomOverlayFactory zoomOverlayFactory;
    private final LifecycleRegistrar lifecycleRegistry;
    private final LazyProvider playerPoolRef;
    private final LazyProvider pipStateRef;
    private final LazyProvider audioStateRef;
    private final LazyProvider deviceStateRef;
    private final LazyProvider visibilityRef;
    private final LazyProvider panelEventsRef;
    /**
     * Fade lengths in milliseconds, read once from integer resources in the constructor. The
     * quick-seek length is used for hides started by forwarded touches. The fast length is used
     * for default hides, button fades and most animators.
     */
    private final int quickSeekFadeDuration;
    private final int fadeDurationFast;
    public final int fadeDurationScheduled;
    private final OverlayButtonCoordinator overlayButtonCoordinator;
    public final GestureHandler gestureHandler;
    public final MiniPlayerController miniPlayerController;
    public final OverlayStateSource overlayStateSource;
    public final OverlayTextController learnMoreController;
    public final PartialPlaybackMessage partialPlaybackMessage;
    public OverlayConfig overlayConfig;
    public final OverlayRegistry overlayRegistry;
    public final OverlayBinder overlayBinder;
    private final ElementBinderFactory rendererFactory;
    private final ViewBinder viewBinder;
    final ComponentRef previewHolder;
    public final VolumeController volumeController;
    public final View.OnClickListener overlayClick;
    public final PlayerInteractionController playerInteractionController;
    private final OverlayLifecycleCallbacks lifecycleOverlayListener;
    public final Runnable seekRunnable;
    /**
     * Read once from clientFlags at construction. When it is false, logElementImpression returns
     * at once.
     */
    private final boolean logVisualElements;
    private final EventStream playerEvents;
    public final PlaybackViewHolder playbackViewHolder;
    public final ExperimentFlags flagsSource;
    private final ComponentRef quickSeekComponents;
    private final ExperimentFlags layoutFlags;
    private final ExperimentFlags errorFlags;
    private final OverlayEventBus overlayEventBus;
    public final FilmStripController filmStripController;
    private final OptionalOverlay optionalOverlayA;
    private final OptionalOverlay optionalOverlayB;
    /**
     * Tap coordinates that handleTouch publishes when tap tracking is configured and that
     * getSurfaceStream exposes, either raw or with repeats removed.
     */
    private final EventSubject tapPoints;

    /**
     * Wires every collaborator, builds the registry, binders, volume and interaction controllers
     * from their provider bundles, registers them on controlsStateBus, and publishes the initial
     * playback, UI and player states. No view is inflated here; that waits for
     * initializeOverlayViews and ensureControlsInflated.
     */
    public PlayerOverlayPlaybackControls(Context context, GestureListenerRegistry gestureListeners,
            ScrimController scrimController, VisibilityEvents visibilityEvents, TimeBarView timeBarView,
            TimeBarModel timeBarModel, LazyProvider overlayPresenterRef, PlayerButtonsController playerButtonsController,
            InteractionLogger veTracker, OverlayHolder overlayHolder, GestureHandler gestureHandler,
            LazyProvider watchPageProvider, OverlayButtonCoordinator overlayButtonCoordinator,
            DependencyProviders overlayBinderFactory, DependencyProviders overlayRegistryFactory,
            ElementBinderFactory rendererFactory, OverlayStateBinder overlayStateBinder,
            OverlayStateSource overlayStateSource, OverlayBackgroundPolicy overlayBackgroundPolicy,
            VideoZoomController videoZoomController, ExperimentFlags deviceFlags, FullscreenListener fullscreenListener,
            OverlayTapListener overlayTapListener, OverlayPositioner overlayPositioner,
            MiniPlayerController miniPlayerController, InteractionTracker playbackEvents,
            PlaybackMonitor playbackMonitor, PlaybackSessionSource playbackSession, Executor uiScheduler,
            AdSettings experimentConfig, AdSettings playerConfig, AccessibilityInsets accessibilityHelper,
            OptionalOverlay optionalOverlayB, OptionalOverlay optionalOverlayA,
            TimebarOverlayManager timebarOverlayManager, OverlayLayoutHelper overlayLayoutHelper,
            TextFormatter textFormatter, LazyProvider overlayHostRef, OverlayEventsHolder overlayEventsHolder,
            View[] views, ToastState toastState, ControlsStateBus controlsStateBus, AdPolicy adPolicy,
            TouchBlocker touchBlocker, LazyProvider tapListenerRef, PlayerInteractionFactory interactionFactory,
            DependencyProviders volumeControllerFactory, Handler handler, InteractionTracker playerEventSource,
            PlayerPreferences playerPreferences, ScrubStateModel scrubState, FineScrubbingController fineScrubbing,
            ExperimentFlags timeBarFlags, ExperimentFlags clientFlags, EventStream playerEvents,
            ComponentRef playPauseComponents, PlaybackViewHolder playbackViewHolder,
            ComponentRef controlsBinderComponents, ExperimentFlags flagsSource,
            ComponentRef quickSeekComponents, ExperimentFlags layoutFlags, ExperimentFlags errorFlags,
            OverlayEventBus overlayEventBus, ComponentRef expandComponents,
            BigBoardsController bigBoardsController, FilmStripController filmStripController,
            MultiviewOverlay multiviewOverlay, LazyProvider multiviewRegistryRef, PanelSource panelSource,
            LazyProvider timeBarPresenterRef, OverlayDependencies dependencies, ExperimentFlags chatListener,
            InitializationGate initGate, LazyProvider playerEventsHostRef, LazyProvider gestureRegistryRef,
            ComponentRef itemBinderComponents, OverlayRequestSource controlsPresenter,
            ZoomOverlayFactory zoomOverlayFactory, LifecycleRegistrar lifecycleRegistry, LazyProvider playerPoolRef,
            LazyProvider visibilityRef, LazyProvider audioStateRef, LazyProvider pipStateRef, LazyProvider deviceStateRef,
            LazyProvider panelEventsRef) {
        super(dependencies);
        this.context = context;
        this.gestureListeners = gestureListeners;
        this.scrimController = scrimController;
        this.visibilityEvents = visibilityEvents;
        this.videoZoomController = videoZoomController;
        this.fullscreenListener = fullscreenListener;
        this.overlayTapListener = overlayTapListener;
        this.overlayStateBinder = overlayStateBinder;
        this.timebarOverlayManager = timebarOverlayManager;
        this.controlsStateBus = controlsStateBus;
        this.overlayPositioner = overlayPositioner;
        this.playbackSession = playbackSession;
        this.uiScheduler = uiScheduler;
        this.experimentConfig = experimentConfig;
        this.watchPageProvider = watchPageProvider;
        this.playerButtonsController = playerButtonsController;
        this.playerConfig = playerConfig;
        this.accessibilityHelper = accessibilityHelper;
        this.timeBarView = timeBarView;
        this.timeBarModel = timeBarModel;
        this.overlayPresenterRef = overlayPresenterRef;
        this.playbackMonitor = playbackMonitor;
        this.playbackEvents = playbackEvents;
        this.veTracker = veTracker;
        this.overlayHolder = overlayHolder;
        this.handler = handler;
        this.deviceFlags = deviceFlags;
        // Subjects read by streams in bindPlayerEvents. controlsInflatedSubject starts at false,
        // and ensureControlsInflated publishes true, so the combined stream built there can emit
        // both before and after the controls exist.
        playbackSubject = new EventSubject();
        visibilitySubject = new EventSubject();
        titleSubject = new EventSubject();
        controlsInflatedSubject = EventSubject.withInitialValue(false);
        this.overlayLayoutHelper = overlayLayoutHelper;
        this.textFormatter = textFormatter;
        this.overlayHostRef = overlayHostRef;
        this.overlayEventsHolder = overlayEventsHolder;
        this.toastState = toastState;
        disposables = new DisposableBag(0);
        this.adPolicy = adPolicy;
        this.touchBlocker = touchBlocker;
        this.tapListenerRef = tapListenerRef;
        this.playerPreferences = playerPreferences;
        this.scrubState = scrubState;
        this.fineScrubbing = fineScrubbing;
        this.playPauseComponents = playPauseComponents;
        this.controlsBinderComponents = controlsBinderComponents;
        this.expandComponents = expandComponents;
        this.bigBoardsController = bigBoardsController;
        this.multiviewOverlay = multiviewOverlay;
        this.timeBarPresenterRef = timeBarPresenterRef;
        this.multiviewRegistryRef = multiviewRegistryRef;
        this.clientFlags = clientFlags;
        this.panelSource = panelSource;
        this.overlayBackgroundPolicy = overlayBackgroundPolicy;
        this.chatListener = chatListener;
        this.playerEventsHostRef = playerEventsHostRef;
        this.gestureRegistryRef = gestureRegistryRef;
        this.zoomOverlayFactory = zoomOverlayFactory;
        this.lifecycleRegistry = lifecycleRegistry;
        this.playerPoolRef = playerPoolRef;
        this.pipStateRef = pipStateRef;
        this.audioStateRef = audioStateRef;
        this.deviceStateRef = deviceStateRef;
        this.visibilityRef = visibilityRef;
        this.panelEventsRef = panelEventsRef;
        // Animation lengths come from integer resources, read once here and kept in final fields
        // for the life of the instance.
        quickSeekFadeDuration = context.getResources().getInteger(anddea.youtube.R.integer.quick_seek_fade_duration);
        this.fadeDurationFast = context.getResources().getInteger(anddea.youtube.R.integer.fade_duration_fast);
        fadeDurationScheduled = context.getResources().getInteger(anddea.youtube.R.integer.fade_duration_scheduled);
        this.overlayButtonCoordinator = overlayButtonCoordinator;
        this.gestureHandler = gestureHandler;
        this.miniPlayerController = miniPlayerController;
        this.overlayStateSource = overlayStateSource;
        timeBarView.overlayStateSource = overlayStateSource;
        // The overlay state source is enabled only when the time-bar flags give a non-blank label.
        // It is then bound to the shared time bar, which already holds a reference to it.
        overlayStateSource.setEnabled(!StringChecks.isBlank(timeBarFlags.timeBarLabel()));
        overlayStateSource.bind(timeBarView);
        learnMoreController = new OverlayTextController();
        String partialPlaybackEnd = context.getResources()
                .getString(anddea.youtube.R.string.partial_playback_end_of_downloaded_bytes);
        partialPlaybackMessage = new PartialPlaybackMessage(partialPlaybackEnd, 0);
        // Default config: enabled, not persistent, not forced, not animated, with a 2000 ms hide
        // delay. That matches the delay scheduleHideControls falls back to when a config is
        // disabled.
        OverlayConfig.Builder builder = OverlayConfig.builder();
        builder.setPersistent(false);
        builder.setForced(false);
        builder.setAnimated(false);
        builder.setEnabled(true);
        builder.setHideDelayMs(2000L);
        overlayConfig = builder.build();
        // One change notifier is shared by the registry binder, the view and expand binders, the
        // volume controller, the playback monitor and the film strip controller. It is fed by the
        // player's video changes.
        ChangeNotifier changeNotifier = new ChangeNotifier(new ControlsChangeHandler(this));
        playerEventSource.videoChanges.subscribe(changeNotifier);
        OverlayRegistry registry;
        // Each registry dependency comes from a lazy provider in the bundle, cast to its type.
        // Objects.requireNonNull throws NullPointerException during construction if any provider
        // resolves to null.
        OverlayRegistry createdRegistry = registry = new OverlayRegistry(
                Objects.requireNonNull((InteractionTracker) ((LazyProvider) overlayRegistryFactory.sixthDependency).get()),
                Objects.requireNonNull((AdSettings) ((LazyProvider) overlayRegistryFactory.secondDependency).get()),
                Objects.requireNonNull((InteractionLogger) ((LazyProvider) overlayRegistryFactory.firstDependency).get()),
                Objects.requireNonNull((PlaybackSource) ((LazyProvider) overlayRegistryFactory.eighthDependency).get()),
                Objects.requireNonNull((ControlsStateBus) ((LazyProvider) overlayRegistryFactory.thirdDependency).get()),
                Objects.requireNonNull((IconResolver) ((LazyProvider) overlayRegistryFactory.ninthDependency).get()),
                Objects.requireNonNull((ExperimentFlags) ((LazyProvider) overlayRegistryFactory.fifthDependency).get()),
                Objects.requireNonNull((Optional) ((LazyProvider) overlayRegistryFactory.seventhDependency).get()),
                Objects.requireNonNull(((LazyProvider) overlayRegistryFactory.fourthDependency).get()));
        overlayRegistry = registry;
        // The binder gets the registry built just above and the shared notifier. It then joins
        // controlsStateBus, so it receives every state the bus publishes from here on.
        OverlayBinder binder = new OverlayBinder(
                Objects.requireNonNull((TimeBarView) ((LazyProvider) overlayBinderFactory.firstDependency).get()),
                Objects.requireNonNull((InteractionTracker) ((LazyProvider) overlayBinderFactory.ninthDependency).get()),
                Objects.requireNonNull((Context) ((LazyProvider) overlayBinderFactory.secondDependency).get()),
                Objects.requireNonNull((ExperimentFlags) ((LazyProvider) overlayBinderFactory.fifthDependency).get()),
                Objects.requireNonNull((ExperimentFlags) ((LazyProvider) overlayBinderFactory.seventhDependency).get()),
                Objects.requireNonNull((InteractionLogger) ((LazyProvider) overlayBinderFactory.fourthDependency).get()),
                Objects.requireNonNull(((LazyProvider) overlayBinderFactory.eighthDependency).get()),
                Objects.requireNonNull((OverlayProvider) ((LazyProvider) overlayBinderFactory.thirdDependency).get()),
                Objects.requireNonNull((PlayerPool) ((LazyProvider) overlayBinderFactory.sixthDependency).get()),
                createdRegistry, changeNotifier);
        controlsStateBus.add(binder);
        overlayBinder = binder;
        this.rendererFactory = rendererFactory;
        // The view binder's dependencies come straight from the player component graph rather than
        // from a provider bundle. It is initialized before it joins the bus.
        PlayerComponent component = (PlayerComponent) controlsBinderComponents.component;
        ActivityComponent activity = component.activity;
        Context bindingContext = (Context) activity.contextProvider.get();
        OverlayStateBinder stateBinder = (OverlayStateBinder) activity.overlayStateBinderProvider.get();
        TimeBarView bindingTimeBar = (TimeBarView) activity.timeBarViewProvider.get();
        InteractionTracker playerStateHelper = (InteractionTracker) activity.playerStateHelperProvider.get();
        ControlsAnimator controlsAnimator = (ControlsAnimator) activity.controlsAnimatorProvider.get();
        LazyProvider overlayControllerRef = LazyRefs.of(activity.overlayControllerProvider);
        AppComponent app = component.app;
        ExperimentFlags bindingFlags = (ExperimentFlags) app.experimentFlagsProvider.get();
        ExperimentFlags bindingLayoutFlags = (ExperimentFlags) app.layoutFlagsProvider.get();
        PlayerPool playerPool = (PlayerPool) activity.playerPoolProvider.get();
        LazyProvider viewBinderDepsRef = LazyRefs.of(activity.viewBinderDepsProvider);
        ViewBinder createdBinder = new ViewBinder(bindingContext, stateBinder, bindingTimeBar, playerStateHelper,
                changeNotifier, overlayBinder, controlsAnimator, overlayControllerRef, bindingFlags,
                bindingLayoutFlags, playerPool, viewBinderDepsRef);
        createdBinder.initialize();
        controlsStateBus.add(createdBinder);
        // State changes of the overlay state binder are routed back into this class through a
        // consumer.
        overlayStateBinder.stateChanges.subscribe(new ControlsConsumer(this, 13));
        // The preview holder is created further below, so the binder still gets no holder here.
        overlayStateBinder.previewSlot.holder = null;
        viewBinder = createdBinder;
        // The expand binder gets a holder that points back at this instance, along with the shared
        // notifier.
        ComponentRef expandHolder = new ComponentRef(this);
        ActivityComponent expandBindings = ((PlayerComponent) expandComponents.component).activity;
        TimeBarView expandTimeBar = (TimeBarView) expandBindings.timeBarViewProvider.get();
        InteractionLogger expandTracker = (InteractionLogger) expandBindings.veTrackerProvider.get();
        OverlayPositioner expandPositioner = (OverlayPositioner) expandBindings.overlayPositionerProvider.get();
        controlsStateBus.add(new ExpandOverlayBinder(expandTimeBar, expandTracker, expandPositioner, changeNotifier,
                expandHolder));
        this.previewHolder = new ComponentRef(this, null);
        ComponentRef volumeHolder = new ComponentRef(this, null);
        ChangeNotifier notifier;
        // The volume controller receives the shared notifier, its own holder, the fast fade
        // duration and the preview holder created just above. The notifier assignment inside the
        // call only aliases the same object.
        volumeController = new VolumeController(
                Objects.requireNonNull((InteractionLogger) ((LazyProvider) volumeControllerFactory.ninthDependency).get()),
                Objects.requireNonNull((InteractionLogger) ((LazyProvider) volumeControllerFactory.thirdDependency).get()),
                Objects.requireNonNull((InteractionTracker) ((LazyProvider) volumeControllerFactory.firstDependency).get()),
                Objects.requireNonNull((CaptionsSource) ((LazyProvider) volumeControllerFactory.seventhDependency).get()),
                Objects.requireNonNull((EventStream) ((LazyProvider) volumeControllerFactory.secondDependency).get()),
                Objects.requireNonNull((InitializationGate) ((LazyProvider) volumeControllerFactory.eighthDependency).get()),
                Objects.requireNonNull((SheetController) ((LazyProvider) volumeControllerFactory.sixthDependency).get()),
                notifier = changeNotifier, volumeHolder, this.fadeDurationFast, this.previewHolder,
                Objects.requireNonNull((ControlsStateBus) ((LazyProvider) volumeControllerFactory.fourthDependency).get()),
                Objects.requireNonNull((ExperimentFlags) ((LazyProvider) volumeControllerFactory.fifthDependency).get()));
        // Click listener that onUiStateChanged attaches to the status text view while the UI is
        // not locked.
        overlayClick = new OverlayClickListener(this, 5);
        int fadeDuration;
        // The last argument both passes the fast fade duration to the controller and stores it in
        // fadeDuration, which the playback monitor reuses just below.
        playerInteractionController = new PlayerInteractionController(
                Objects.requireNonNull((Context) interactionFactory.contextProvider.get()),
                Objects.requireNonNull((PlayerResponseSource) interactionFactory.responseSourceProvider.get()),
                Objects.requireNonNull((TimeBarView) interactionFactory.timeBarViewProvider.get()),
                Objects.requireNonNull((InlinePlaybackState) interactionFactory.inlineStateProvider.get()),
                Objects.requireNonNull((InlineOverlayHelper) interactionFactory.inlineHelperProvider.get()),
                Objects.requireNonNull((ControlsConfigSource) interactionFactory.controlsConfigProvider.get()),
                Objects.requireNonNull((EventStream) interactionFactory.playerEventsProvider.get()),
                Objects.requireNonNull((ScrubStateModel) interactionFactory.scrubStateProvider.get()),
                Objects.requireNonNull((OverlayButtonsHelper) interactionFactory.buttonsHelperProvider.get()),
                Objects.requireNonNull((WatchPageModel) interactionFactory.watchPageProvider.get()),
                Objects.requireNonNull((InteractionTracker) interactionFactory.playbackEventsProvider.get()),
                Objects.requireNonNull((PlayerViewStateSource) interactionFactory.viewStateSourceProvider.get()),
                Objects.requireNonNull((EndpointResolver) interactionFactory.endpointResolverProvider.get()),
                Objects.requireNonNull((ExperimentFlags) interactionFactory.experimentFlagsProvider.get()),
                Objects.requireNonNull((ExperimentFlags) interactionFactory.layoutFlagsProvider.get()),
                Objects.requireNonNull((InitializationGate) interactionFactory.initGateProvider.get()),
                Objects.requireNonNull((AdSettings) interactionFactory.playerConfigProvider.get()),
                volumeController, fadeDuration = this.fadeDurationFast);
        // The timebar overlay manager reports back through this callback, wrapped in a listener.
        TimebarHostCallback hostCallback = new TimebarHostCallback(this, 0);
        timebarOverlayManager.hostListener = new ListenerWrapper(hostCallback);
        // Lifecycle callbacks receive the interaction controller's events. The controller then
        // joins the bus like the binders above.
        lifecycleOverlayListener = new OverlayLifecycleCallbacks(this);
        playerInteractionController.setListener(lifecycleOverlayListener);
        controlsStateBus.add(playerInteractionController);
        seekRunnable = new SeekRunnable(this, 1, null);
        long monitorFadeDuration = fadeDuration;
        // A disabled playback monitor gets no listener, no fade duration and no self-registration,
        // yet it is still added to the bus below. An enabled monitor registers itself unless its
        // flags defer that.
        if (playbackMonitor.enabled) {
            notifier.add(new StateChangeListener(playbackMonitor, 5));
            playbackMonitor.fadeDuration = monitorFadeDuration;
            if (!playbackMonitor.flags.isDeferred()) {
                playbackMonitor.registry.add(playbackMonitor);
            }
        }
        controlsStateBus.add(playbackMonitor);
        // Initial values are published, so bus members start from NEW playback and the default UI
        // state. They also get either the view state or the player type, whichever mode the player
        // pool uses; the same split recurs throughout this class.
        controlsStateBus.publishPlaybackState(videoState);
        controlsStateBus.publishUiState(playerUiState);
        if (((PlayerPool) playerPoolRef.get()).usesViewState()) {
            controlsStateBus.publishViewState(overlayVisibilityState);
        } else {
            controlsStateBus.publishPlayerType(playerType);
        }
        // Each extra view passed to the constructor is handed to the button coordinator. An empty
        // array registers nothing.
        for (View view : views) {
            overlayButtonCoordinator.registerView(view);
        }
        // The logging flag is captured once, so later flag changes do not affect
        // logElementImpression.
        logVisualElements = clientFlags.logVisualElements();
        this.playerEvents = playerEvents;
        this.playbackViewHolder = playbackViewHolder;
        this.flagsSource = flagsSource;
        this.quickSeekComponents = quickSeekComponents;
        this.layoutFlags = layoutFlags;
        this.errorFlags = errorFlags;
        this.overlayEventBus = overlayEventBus;
        this.filmStripController = filmStripController;
        notifier.add(new StateChangeListener(filmStripController, 1));
        // With deferred binding, a start-up task waits until the initialization gate is ready. The
        // same mode makes pause, resume and retry open or close the subscriptions.
        if (ViewUtils.isDeferredBinding(chatListener)) {
            initGate.whenReady(new StartupTask(this, initGate, 12));
        }
        this.optionalOverlayA = optionalOverlayA;
        this.optionalOverlayB = optionalOverlayB;
        tapPoints = new EventSubject();
        // Only behind this flag, a time-bar item binder is built over the interaction request and
        // the presenter request, and its item stream is subscribed to.
        if (flagsSource.enableTimeBarItemBinder()) {
            List items = List.of(playerInteractionController.request, controlsPresenter.request());
            PlayerComponent itemComponent;
            ActivityComponent itemActivity;
            AppComponent itemApp;
            TimeBarItemBinder itemBinder = new TimeBarItemBinder(items,
                    (Context) (itemActivity = (itemComponent = (PlayerComponent) itemBinderComponents.component).activity).contextProvider.get(),
                    (ItemAdapter) (itemApp = itemComponent.app).itemAdapterProvider.get(),
                    (ExperimentFlags) itemApp.experimentFlagsProvider.get(),
                    (InitializationGate) itemActivity.initGateProvider.get(),
                    (PlaybackSessionSource) itemApp.providers.playbackSessionProvider.get(),
                    itemActivity.itemRendererProvider);
            itemBinder.items.subscribe(new ItemBinderConsumer(itemBinder, 17));
        }
    }

    /**
     * Shared by onDragDistanceX, onDragDistanceY and onPinchDelta. Only a negative delta acts, and
     * only while the time bar state is visible, the controls are not at state 1 and the UI does
     * not hide on tap. The controls then show as they do for a tap on hidden controls; zero or
     * positive deltas change nothing.
     */
    private final void handleVerticalSwipe(float delta) {
        if (delta < 0.0F && timeBarView.state.isVisible() && overlayState != 1 && !playerUiState.hideOnTap) {
            showControlsIfIdle();
        }
    }

    /**
     * Shows or hides every patch overlay button and then the time bar, passing the same visible
     * and animated flags to each one. The time-bar part runs only when the time bar has a parent.
     */
    private final void setOverlayButtonsVisibility(boolean visible, boolean animated) {
        AlwaysRepeatButton.setVisibility(visible, animated);
        CopyVideoUrlButton.setVisibility(visible, animated);
        CopyVideoUrlTimestampButton.setVisibility(visible, animated);
        ExternalDownloadButton.setVisibility(visible, animated);
        GeminiButton.setVisibility(visible, animated);
        LoopSegmentButton.setVisibility(visible, animated);
        MuteVolumeButton.setVisibility(visible, animated);
        PlayAllButton.setVisibility(visible, animated);
        PlaybackSpeedDialogButton.setVisibility(visible, animated);
        VoiceOverTranslationButton.setVisibility(visible, animated);
        WhitelistButton.setVisibility(visible, animated);
        ReloadVideoButton.setVisibility(visible, animated);
        CreateSegmentButton.setVisibility(visible, animated);
        VotingButton.setVisibility(visible, animated);
        SegmentPlaybackController.setVisibility(visible, animated);
        TimeBarView timeBar = this.timeBarView;
        if (timeBar.getParent() != null) {
            // Hiding collapses an expanded time bar to mode 0 unless a touch is in progress.
            // Showing never changes the mode.
            if (!isTouching && !visible && timeBar.state.isExpanded()) {
                timeBar.setMode(0);
            }
            // Without animation the visibility is set directly and no fade runs.
            if (!animated) {
                ViewUtils.setVisible(timeBar, visible);
                return;
            }
            // The fade-in is built on first use with the fast duration. hideControlsWithDuration
            // does not touch it, so it keeps that length.
            if (visible) {
                if (this.fadeInAnimation == null) {
                    (this.fadeInAnimation = AnimationUtils.loadAnimation(context, anddea.youtube.R.anim.fade_in))
                            .setDuration(fadeDurationFast);
                }
                timeBar.startAnimation(this.fadeInAnimation);
                return;
            }
            // A fade-out starts only from a visible time bar, so hiding a bar that is already
            // hidden does not replay the animation.
            if (timeBar.getVisibility() == View.VISIBLE) {
                if (this.fadeOutAnimation == null) {
                    (this.fadeOutAnimation = AnimationUtils.loadAnimation(context, anddea.youtube.R.anim.fade_out))
                            .setDuration(fadeDurationFast);
                }
                timeBar.startAnimation(this.fadeOutAnimation);
            }
        }
    }

    /**
     * Publishes hidden on every call. The animated path marks the bus as animating the hide and
     * schedules the follow-up after animationDuration, replacing any pending one through
     * scheduleDelayed. The unanimated path marks it hidden at once. Example:
     * hideControlsWithDuration(250) arrives here animated, so the follow-up runs 250 ms later on
     * uiScheduler.
     */
    private final void updateControlsVisibility(boolean animated, int animationDuration) {
        ControlsStateBus bus = this.controlsStateBus;
        bus.visibility.publish(new ControlsVisibility(false, animated));
        if (animated) {
            bus.setVisibilityType(ControlsVisibilityType.CONTROLS_VISIBILITY_ANIMATE_HIDE);
            scheduleDelayed(new DelayedControlsAction(this, 4), animationDuration);
            return;
        }
        bus.setVisibilityType(ControlsVisibilityType.CONTROLS_VISIBILITY_HIDDEN);
    }

    /**
     * Opens every stream subscription this overlay needs and keeps each handle in disposables, so
     * unbindPlayerEvents can close them all at once. It runs when the player attaches, and on
     * retry when deferred binding is on.
     */
    private final void bindPlayerEvents() {
        LazyProvider hostRef = this.playerEventsHostRef;
        // Video and ad events from the host are observed first, and their two handles are added to
        // the bag together.
        DisposableHandle[] handles = {
                ((InteractionTracker) hostRef.get()).observeVideoEvents(new PlayerEventConsumer(this, 2)),
                ((InteractionTracker) hostRef.get()).observeAdEvents(new PlayerEventConsumer(this, 3)) };
        DisposableBag bag = this.disposables;
        bag.addAll(handles);
        // The multiview overlay and its registry are reset and refreshed before the selection
        // stream is subscribed.
        MultiviewOverlay multiview = this.multiviewOverlay;
        multiview.reset();
        ((MultiviewRegistry) multiviewRegistryRef.get()).refresh();
        bag.add(StreamHelpers.filterMap(multiview.streams.selection(), new MultiviewMapper(8))
                .transform(new MultiviewReducer(1, 0))
                .subscribe(new ControlsConsumer(multiview, 0), new ErrorLogger(14)));
        // Layout-helper state is followed only under configured visibility and is delivered on the
        // UI scheduler.
        if (ConfigChecks.usesConfiguredVisibility(experimentConfig)) {
            bag.add(overlayLayoutHelper.stateChanges().runOn(uiScheduler)
                    .subscribe(new ControlsConsumer(this, 14), new ErrorLogger(18)));
        }
        ControlsStateBus bus = this.controlsStateBus;
        bag.add(((EventStream) overlayEventsHolder.events).subscribe(new ControlsConsumer(bus, 19)));
        PlaybackSessionSource session = this.playbackSession;
        // distinctUntilChanged drops repeated equal events, and runOn delivers on uiScheduler.
        // Errors from these session streams go to the error loggers passed alongside each
        // consumer.
        EventStream primaryEvents = ((EventStream) session.current().primaryEvents).distinctUntilChanged();
        bag.add(primaryEvents.runOn(uiScheduler)
                .subscribe(StreamHelpers.traced(new ControlsConsumer(this, 20), "YCO"), new ErrorLogger(18)));
        bag.add(((EventStream) session.current().secondaryEvents).distinctUntilChanged().runOn(uiScheduler)
                .subscribe(new ControlsEventConsumer(this, 1), new ErrorLogger(18)));
        bag.add(session.playerEvents().distinctUntilChanged().runOn(uiScheduler)
                .subscribe(new ControlsEventConsumer(this, 0), new ErrorLogger(18)));
        bag.add(scrubState.changes().subscribe(new ControlsEventConsumer(this, 2)));
        EventStream boardStates = bigBoardsController.states.distinctUntilChanged();
        bag.add(boardStates.subscribe(new ControlsConsumer(bus, 15)));
        bag.add(playerEvents.subscribe(new ControlsConsumer(this, 16)));
        ExperimentFlags flags = this.clientFlags;
        // Watch-page model updates are skipped entirely when the client flag disables watch-page
        // subscriptions. The channel-state stream below uses the same switch, and
        // hideIfNotWatching reads it too.
        if (!flags.disableWatchPageSubscriptions()) {
            bag.add(((WatchPageModel) watchPageProvider.get()).model.updates.filter(new EventFilter(19))
                    .subscribe(new ControlsConsumer(this, 17)));
        }
        // Registers this class as a lifecycle observer. unbindPlayerEvents removes it in the same
        // call that disposes the subscriptions, so the registration always matches them.
        lifecycleRegistry.addObserver(this);
        // Values published through setVisibilityState arrive at this consumer.
        bag.add(visibilitySubject.asStream().subscribe(new ControlsEventConsumer(this, 3)));
        if (!flags.disableWatchPageSubscriptions()) {
            Object channelChanges = ((WatchPageModel) watchPageProvider.get()).channelState.changes;
            // Emits when channel state or picture-in-picture state changes, combined by a function
            // and then filtered before reaching this class.
            bag.add(EventStream.combine((EventStream) channelChanges, playbackEvents.pipStates,
                    new CombineFunction(19)).filter(new EventFilter(20))
                    .subscribe(new ControlsEventConsumer(this, 5)));
        }
        EventStream monitorEvents = playbackMonitor.events.distinctUntilChanged().replayLast();
        bag.add(monitorEvents.subscribe(new ControlsEventConsumer(bus, 6)));
        // Playback events are taken at the latest value only, then combined with
        // picture-in-picture state and the inflation flag. The consumer reacts to a change in any
        // of the three but not to a repeat of the same triple.
        EventStream playbackFlow = playbackSubject.asStream().toFlow(BackpressureMode.LATEST);
        EventStream playbackChanges = playbackEvents.pipStates;
        bag.add(EventStream.combine(playbackChanges, playbackFlow, controlsInflatedSubject, new Combine3Function(6))
                .distinctUntilChanged().subscribe(new ControlsEventConsumer(this, 7)));
        EventStream panelChanges = panelSource.panels.map(new PanelMapper(0)).distinctUntilChanged();
        bag.add(panelChanges.subscribe(new ControlsEventConsumer(bus, 8)));
        bag.add(playbackChanges.subscribe(new ControlsEventConsumer(bus, 9)));
        // Panel events are subscribed only in view-state mode.
        if (((PlayerPool) playerPoolRef.get()).usesViewState()) {
            bag.add(((PanelEvents) panelEventsRef.get()).events
                    .subscribe(new ViewConsumer(this, 19), new ErrorLogger(18)));
        }
    }

    /**
     * Closes every subscription opened by bindPlayerEvents and removes the lifecycle observer.
     */
    private final void unbindPlayerEvents() {
        disposables.dispose();
        lifecycleRegistry.removeObserver(this);
    }

    /**
     * Keeps at most one delayed show or hide follow-up by disposing the previous pending task
     * first. Example: an animated hide schedules its follow-up for 250 ms. If an animated show
     * starts 100 ms later, the hide's follow-up is discarded and only the show's runs.
     */
    private final void scheduleDelayed(TaskAction action, int delayMs) {
        DisposableHandle pending = this.pendingHideDisposable;
        if (pending != null) {
            DisposableRefs.dispose((AtomicReference) pending);
        }
        long delay = delayMs;
        this.pendingHideDisposable = DelayedTask.start().delay(delay, TimeUnit.MILLISECONDS).deliverOn(uiScheduler)
                .subscribeWith(action);
    }

    /**
     * Showing inflates the controls layout first. Hiding before the layout exists does nothing, so
     * a hide never causes inflation.
     */
    private final void setControlsLayoutVisible(boolean visible) {
        if (visible) {
            ensureControlsInflated();
        }
        View controls = this.controlsLayout;
        if (controls == null) {
            return;
        }
        ViewUtils.setVisible(controls, visible);
    }

    /**
     * True while the UI locks the controls or a scrub is in progress. Both block hiding in
     * updateControlsState and canHideControls, and both feed canShowControls.
     */
    private final boolean shouldSuppressControls() {
        return playerUiState.controlsLocked || scrubState.isActive();
    }

    /**
     * Decides whether a touch may act. It is rejected while scrubbing, in an inline UI that
     * disallows touch, in a locked UI, on error, after playback ended, or while the mini player is
     * visible.
     */
    private final boolean isTouchInValidArea(MotionEvent event) {
        if (isScrubbing) {
            return false;
        }
        if (PlayerUiState.isInline(playerUiState) && !playerUiState.allowTouch || PlayerUiState.isLocked(playerUiState)) {
            return false;
        }
        if (videoState.isError()) {
            return false;
        }
        if (videoState.status == PlaybackStatus.ENDED) {
            return false;
        }
        // Region 2 of the overlay width, computed without the special edge, is also refused while
        // positionMs has not passed loadedMs. Example: at position 0 with loaded 0, a touch whose
        // x falls in region 2 is refused.
        int x = (int) event.getX();
        if (TouchRegions.regionAt(x, overlayView.getWidth(), false) == 2 && positionMs <= loadedMs) {
            return false;
        }
        return !miniPlayerController.isVisible();
    }

    /**
     * Returns false and changes nothing when canShowControls() fails. Otherwise it shows controls
     * that are not at state 1, or cancels the pending auto-hide of controls already shown, and
     * returns true. refreshControls falls back to a plain state update on false.
     */
    private final boolean toggleControlsOnTap() {
        if (!canShowControls()) {
            return false;
        }
        if (overlayState != 1) {
            showControlsIfIdle();
        } else {
            cancelScheduledHide();
        }
        return true;
    }

    /**
     * Under configured visibility, the config's enabled flag decides the first part; otherwise
     * autoplay decides it. An unsuppressed overlay can always show. Example: a disabled config
     * with locked controls gives false, and a disabled config with nothing locked or scrubbing
     * gives true.
     */
    private final boolean canShowControls() {
        return (ConfigChecks.usesConfiguredVisibility(experimentConfig) ? overlayConfig.enabled : isAutoPlaying)
                || !shouldSuppressControls();
    }

    /**
     * Removes both delayed runnables from the handler and stops any running time-bar animation, so
     * a hide timer from earlier cannot fire after a new show.
     */
    public final void cancelScheduledHide() {
        Handler mainHandler = this.handler;
        mainHandler.removeCallbacks(hideControlsRunnable);
        mainHandler.removeCallbacks(hideAfterDelayRunnable);
        timeBarView.clearAnimation();
    }

    /**
     * Unanimated hide. At state 0 it only cancels the timers. Otherwise it sets state 0 before
     * refreshing, so updateControlsState takes its hide branch, and then tells the panel.
     */
    public final void hideControls() {
        cancelScheduledHide();
        if (overlayState != 0) {
            overlayState = 0;
            refreshControlsVisibility();
            OverlayPanel panel = this.panelController;
            if (panel != null) {
                PanelVisibilityEvent event = new PanelVisibilityEvent(false);
                panel.listeners.publish(event);
            }
        }
    }

    /**
     * Skipped unless the flag read at construction allows it. The end command element goes to
     * optional overlay A and any other element to overlay B. Nothing happens when the chosen
     * overlay is null.
     */
    final void logElementImpression(VisualElement element) {
        if (!logVisualElements) {
            return;
        }
        if (element.equals(endCommand)) {
            Optional.ofNullable(optionalOverlayA.overlay).ifPresent(new ElementLogger(element, 4));
            return;
        }
        Optional.ofNullable(optionalOverlayB.overlay).ifPresent(new ElementLogger(element, 5));
    }

    /**
     * Builds the controls layer once; the ViewStub is inflated only while controlsLayout is null,
     * because a stub can be inflated just once. initializeOverlayViews runs first, since every
     * lookup here searches overlayView.
     */
    public final void ensureControlsInflated() {
        initializeOverlayViews();
        if (this.controlsLayout == null) {
            View controls = ((ViewStub) overlayView.findViewById(anddea.youtube.R.id.controls_layout_stub)).inflate();
            // The patch buttons find their views in the freshly inflated layout before anything
            // else uses it.
            ReloadVideoButton.initializeButton(controls);
            CreateSegmentButton.initializeButton(controls);
            VotingButton.initializeButton(controls);
            this.controlsLayout = controls;
            // Picks one learn-more presentation: an icon with or without a background, the modern
            // icon-and-text layout, or plain text. A null ad config counts as the default config
            // in every check.
            AdSettings config = playerConfig;
            PlayerConfigProto adConfig = config.b().adConfig;
            if ((adConfig == null ? PlayerConfigProto.DEFAULT : adConfig).iconLearnMore) {
                PlayerConfigProto adConfig1 = config.b().adConfig;
                boolean withBackground = (adConfig1 == null ? PlayerConfigProto.DEFAULT : adConfig1).iconWithBackground;
                OverlayTextController helper = this.learnMoreController;
                if (withBackground) {
                    helper.bindIcon((TouchImageView) this.controlsLayout
                            .findViewById(anddea.youtube.R.id.player_learn_more_button_icon_with_bg));
                } else {
                    helper.bindIcon((TouchImageView) this.controlsLayout
                            .findViewById(anddea.youtube.R.id.player_learn_more_button_icon));
                }
            } else {
                PlayerConfigProto adConfig1 = config.b().adConfig;
                if ((adConfig1 == null ? PlayerConfigProto.DEFAULT : adConfig1).modernLearnMore) {
                    LinearLayout modernLayout = (LinearLayout) this.controlsLayout
                            .findViewById(anddea.youtube.R.id.player_learn_more_button_modern);
                    TextView modernText = (TextView) modernLayout
                            .findViewById(anddea.youtube.R.id.player_learn_more_button_modern_text);
                    TouchImageView modernIcon = (TouchImageView) modernLayout
                            .findViewById(anddea.youtube.R.id.player_learn_more_button_modern_icon);
                    PlayerConfigProto adConfig2 = config.b().adConfig;
                    // The light variant makes the text and icon dark and tints the container
                    // background light. PorterDuff SRC makes the tint replace the drawable's own
                    // colour.
                    if ((adConfig2 == null ? PlayerConfigProto.DEFAULT : adConfig2).lightLearnMore) {
                        Context ctx = context;
                        modernText.setTextColor(ctx.getColor(anddea.youtube.R.color.yt_black3));
                        modernLayout.findViewById(anddea.youtube.R.id.player_learn_more_button_modern_container)
                                .getBackground()
                                .setColorFilter(ctx.getColor(anddea.youtube.R.color.yt_white1), PorterDuff.Mode.SRC);
                        modernIcon.setColorFilter(ctx.getColor(anddea.youtube.R.color.yt_black3));
                    }
                    PlayerConfigProto adConfig3 = config.b().adConfig;
                    // The end margin is applied only when margin layout params exist.
                    if ((adConfig3 == null ? PlayerConfigProto.DEFAULT : adConfig3).advertiserEndMargin) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) modernLayout.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.setMarginEnd(context.getResources()
                                    .getDimensionPixelSize(anddea.youtube.R.dimen.controls_overlay_visit_advertiser_end_margin));
                        }
                    }
                    OverlayTextController helper = this.learnMoreController;
                    PlayerConfigProto adConfig4 = config.b().adConfig;
                    boolean showIcon = (adConfig4 == null ? PlayerConfigProto.DEFAULT : adConfig4).showLearnMoreIcon;
                    // The helper is bound only when it has neither view yet, so repeated binding
                    // cannot add a second set of subscriptions.
                    if (!helper.hasIconView() && !helper.hasTextView()) {
                        helper.iconView = modernIcon;
                        helper.textView = modernText;
                        if (showIcon) {
                            ((TouchImageView) helper.iconView).setVisibility(View.VISIBLE);
                        }
                        ((EventStream) helper.visibilityChanges).subscribe(new ViewVisibilityConsumer(modernLayout, 15));
                        ((EventStream) helper.enabledChanges).subscribe(new ViewVisibilityConsumer(modernLayout, 16));
                        ((EventStream) helper.alphaChanges).subscribe(new ViewVisibilityConsumer(modernLayout, 17));
                        ((EventStream) helper.textChanges).subscribe(new ViewVisibilityConsumer(modernText, 18));
                    }
                } else {
                    OverlayTextController helper = this.learnMoreController;
                    TextView learnMoreText = (TextView) this.controlsLayout
                            .findViewById(anddea.youtube.R.id.player_learn_more_button);
                    // As above, the plain text view is bound only once, guarded by the text-view
                    // check.
                    if (!helper.hasTextView()) {
                        helper.textView = learnMoreText;
                        ((EventStream) helper.visibilityChanges).subscribe(new ViewVisibilityConsumer(learnMoreText, 19));
                        ((EventStream) helper.textChanges).subscribe(new ViewVisibilityConsumer(learnMoreText, 18));
                        ((EventStream) helper.enabledChanges).subscribe(new ViewVisibilityConsumer(learnMoreText, 20));
                        ((EventStream) helper.alphaChanges).subscribe(new ViewConsumer(learnMoreText, 1));
                    }
                }
            }
            // The button group stub is inflated, and the result goes to the patch that handles
            // button backgrounds.
            PlayerPatch.hidePlayerControlButtonsBackground(((ViewStub) this.controlsLayout
                    .findViewById(anddea.youtube.R.id.youtube_controls_button_group_layout_stub)).inflate());
            // Both toasts get a 500 ms animator with a shared easing curve. Messages queued before
            // inflation are written into the new views. Toast actions are enabled only when a
            // pending message exists.
            View controlsView = this.controlsLayout;
            ToastState toasts = this.toastState;
            TextView tempToast = (TextView) controlsView.findViewById(anddea.youtube.R.id.temp_toast);
            TextView persistentToast = (TextView) this.controlsLayout.findViewById(anddea.youtube.R.id.persistent_toast);
            CallbackAdapter toastActions = new CallbackAdapter(this, null);
            PathInterpolator interpolator = new PathInterpolator(0.05F, 0.0F, 0.0F, 1.0F);
            EasingInterpolator easing = new EasingInterpolator(interpolator);
            AnimatedView tempWrapper = new AnimatedView(tempToast, 500L, easing, 8);
            toasts.tempToast = tempWrapper;
            AnimatedView persistentWrapper = new AnimatedView(persistentToast, 500L, easing, 8);
            toasts.persistentToast = persistentWrapper;
            toasts.actions = toastActions;
            tempWrapper.addListener(new ToastVisibilityListener(toasts, tempWrapper, 1));
            persistentWrapper.addListener(new ToastVisibilityListener(toasts, persistentWrapper, 0));
            TextView tempView = (TextView) tempWrapper.view;
            tempView.addOnAttachStateChangeListener(new ToastAttachListener(toasts, 5));
            PartialPlaybackMessage pending = toasts.pendingMessage;
            if (pending != null) {
                tempView.setText(pending.text);
            }
            PartialPlaybackMessage persistent = toasts.persistentMessage;
            if (persistent != null) {
                View persistentView = persistentWrapper.view;
                CharSequence persistentText = persistent.text;
                ((TextView) persistentView).setText(persistentText);
            }
            toastActions.setEnabled(toasts.pendingMessage != null);
            // The toast starts hidden and then joins the bus.
            toasts.setShown(false);
            ControlsStateBus bus = this.controlsStateBus;
            bus.add(toasts);
            // The play-pause controller is built from the component graph and stored in
            // timebarController. The panel is passed along only when it exists.
            ImageView playPauseView = (ImageView) overlayView
                    .findViewById(anddea.youtube.R.id.player_control_play_pause_replay_button);
            PlayerComponent component = (PlayerComponent) playPauseComponents.component;
            AppComponent app = component.app;
            AdSettings playPauseConfig = (AdSettings) app.experimentConfigProvider.get();
            LazyProvider playPauseLoggerRef = LazyRefs.of(app.playPauseLoggerProvider);
            AppProviders singletons = app.providers;
            LazyProvider iconAnimatorRef = LazyRefs.of(singletons.iconAnimatorProvider);
            ActivityComponent activity = component.activity;
            LazyProvider playPauseIconsRef = LazyRefs.of(activity.playPauseIconsProvider);
            LazyProvider playPauseStateRef = LazyRefs.of(activity.playPauseStateProvider);
            OverlayPanel playPausePanel = (OverlayPanel) activity.panelProvider.get();
            Object stateHelper = activity.playPauseStateHelperProvider.get();
            ExperimentFlags playPauseFlags = (ExperimentFlags) app.experimentFlagsProvider.get();
            IconResolver iconResolver = (IconResolver) singletons.iconResolverProvider.get();
            DrawableCache drawableCache = (DrawableCache) singletons.drawableCacheProvider.get();
            PlayerPool playerPool = (PlayerPool) activity.playerPoolProvider.get();
            InteractionTracker playerStateHelper = (InteractionTracker) stateHelper;
            PlayPauseController playPause = this.timebarController = new PlayPauseController(playPauseConfig,
                    playPauseLoggerRef, iconAnimatorRef, playPauseIconsRef, playPauseStateRef, playPausePanel,
                    playPauseView, playerStateHelper, playPauseFlags, iconResolver, drawableCache, playerPool);
            OverlayPanel panel = this.panelController;
            if (panel != null) {
                playPause.panel = panel;
            }
            bus.add(this.timebarController);
            OverlayButtonCoordinator coordinator = this.overlayButtonCoordinator;
            View overlay = this.overlayView;
            int fadeDuration = this.fadeDurationFast;
            // The coordinator gets the overlay's views with the fast fade. Its icon controller,
            // positioner, buttons panel, title, autoplay, zoom and action button are then wired,
            // and each reads coordinator.views, so that must be set first.
            coordinator.views = new OverlayViews(overlay, fadeDuration);
            coordinator.stateChanges.subscribe(new ViewConsumer(coordinator, 15));
            IconFactoryDeps iconDeps = coordinator.iconFactoryDeps;
            View topButtonView = ((AnimatedView) coordinator.views.topButton).view;
            Object themeProvider = iconDeps.themeProvider;
            ImageView topButton = (ImageView) topButtonView;
            ThemeSource theme = (ThemeSource) ((LazyProvider) themeProvider).get();
            Executor mainScheduler = (Executor) ((LazyProvider) iconDeps.schedulerProvider).get();
            InteractionLogger iconTracker = (InteractionLogger) ((LazyProvider) iconDeps.veTrackerProvider).get();
            coordinator.iconController = new IconController(theme, mainScheduler, iconTracker, topButton);
            OverlayPositioner positioner = coordinator.positioner;
            positioner.views = coordinator.views;
            positioner.events.changes.subscribe(new ViewConsumer(positioner, 16));
            // The fourth inset value is the top-anchor size minus the top padding. Example: an
            // anchor of 48 px and padding of 12 px give 36 px.
            positioner.insets.set(0, 0, 0,
                    ((TouchImageView) ((AnimatedView) positioner.views.overflowButton).view).getResources()
                            .getDimensionPixelSize(anddea.youtube.R.dimen.overlay_top_anchor_size)
                            - ((TouchImageView) ((AnimatedView) positioner.views.overflowButton).view).getResources()
                            .getDimensionPixelSize(anddea.youtube.R.dimen.controls_overlay_insets_top_padding));
            if (positioner.playerPool.usesViewState()) {
                Object indicator = positioner.views.indicatorContainer;
                ((AnimatedView) indicator).addListener(new ViewStateListener(positioner, 6));
            }
            ButtonsPanel buttonsPanel = coordinator.buttonsPanel;
            buttonsPanel.views = Optional.of(coordinator.views);
            buttonsPanel.registry.add(buttonsPanel);
            buttonsPanel.refresh();
            TitleController titleController = coordinator.titleController;
            // The heading container is inflated into the video heading view. The title gets its
            // margins, and the header view starts gone before the patch arranges the title
            // section.
            ViewGroup heading = (ViewGroup) overlay.findViewById(anddea.youtube.R.id.player_video_heading);
            FrameLayout headingContainer = (FrameLayout) LayoutInflater.from(titleController.context)
                    .inflate(anddea.youtube.R.layout.player_heading_view_container, heading);
            titleController.titleView = (TextView) headingContainer.findViewById(anddea.youtube.R.id.player_video_title_view);
            ThemeAttrResolver.updateLayoutParams(titleController.titleView, new MarginPadding(0, 1, null),
                    ViewGroup.MarginLayoutParams.class);
            titleController.headerView = titleController.headerFactory.create();
            titleController.headerView.setVisibility(View.GONE);
            PlayerPatch.showVideoTitleSection(headingContainer, titleController.headerView);
            titleController.titleChanges.subscribe(new ViewConsumer(titleController, 11));
            AutoplayButton autoplayPreview = coordinator.autoplayPreview;
            // Autoplay preview and toggle stubs are inflated only when the patch does not hide
            // them.
            if (!PlayerPatch.hideAutoPlayPreview()) {
                autoplayPreview.inflate((ViewStub) overlay.findViewById(anddea.youtube.R.id.autonav_preview_stub), fadeDuration);
            }
            AutoplayButton autoplayToggle = coordinator.autoplayToggle;
            if (!PlayerPatch.hideAutoPlayButton()) {
                autoplayToggle.inflate((ViewStub) overlay.findViewById(anddea.youtube.R.id.autonav_toggle), fadeDuration);
            }
            ZoomIndicator zoomIndicator = coordinator.zoomIndicator;
            Object indicatorContainer = coordinator.views.indicatorContainer;
            TextView zoomLabel = (TextView) overlay.findViewById(anddea.youtube.R.id.video_zoom_indicator);
            AnimatedView zoomContainer = (AnimatedView) indicatorContainer;
            zoomIndicator.container = zoomContainer;
            zoomIndicator.label = zoomLabel;
            zoomIndicator.autoZoomText = zoomLabel.getResources()
                    .getString(anddea.youtube.R.string.video_zoom_auto_zoom_indicator_text);
            // In view-state mode the zoom label is rendered as a styled button with click
            // handling, a wrap-content container and horizontal padding. Otherwise the container
            // gets only a plain click listener.
            if (zoomIndicator.playerPool.usesViewState()) {
                ElementBinderFactory binderFactory = (ElementBinderFactory) zoomIndicator.elementBinderProvider.get();
                ElementBinding binding = binderFactory.bindTo(zoomLabel);
                // Builds the button style through the protobuf-lite builder. copyOnWrite before
                // each write makes the builder's instance mutable, and bit 1 of bitField0 marks
                // styleType as set.
                GeneratedMessageLite.Builder styleBuilder = (GeneratedMessageLite.Builder) ButtonStyle.DEFAULT_INSTANCE.createBuilder();
                styleBuilder.copyOnWrite();
                ButtonStyle style = (ButtonStyle) styleBuilder.instance;
                style.styleType = 2;
                style.bitField0 |= 1;
                styleBuilder.copyOnWrite();
                ButtonStyle style1 = (ButtonStyle) styleBuilder.instance;
                style1.iconValue = 40;
                style1.iconCase = 1;
                binding.bind((ButtonStyle) styleBuilder.build(), zoomIndicator.veTracker);
                binding.clickHandler = new ElementClickHandler(zoomIndicator, 17);
                binding.setBackground(anddea.youtube.R.drawable.video_zoom_auto_zoom_indicator_background);
                View containerView = zoomContainer.view;
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for the width.
                ThemeAttrResolver.updateLayoutParams(containerView, new WidthAdjustment(-2, 0), ViewGroup.LayoutParams.class);
                int horizontalPadding = zoomLabel.getResources()
                        .getDimensionPixelOffset(anddea.youtube.R.dimen.video_zoom_auto_zoom_indicator_padding_horizontal);
                zoomLabel.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                View.OnLayoutChangeListener layoutListener = zoomIndicator.layoutListener;
                if (layoutListener != null) {
                    ((FrameLayout) containerView).addOnLayoutChangeListener(layoutListener);
                }
                VisibilityListener visibilityListener = zoomIndicator.visibilityListener;
                if (visibilityListener != null) {
                    zoomContainer.addListener(visibilityListener);
                }
            } else {
                ((FrameLayout) zoomContainer.view).setOnClickListener(new ClickHandler(zoomIndicator, 16));
            }
            // The indicator updates its state and logs an impression once it is wired.
            zoomIndicator.update();
            InteractionLogger indicatorTracker = zoomIndicator.veTracker;
            VisualElement indicatorType = LoggingTokens.create(159962);
            indicatorTracker.logImpression(indicatorType);
            // Views registered before inflation wait in pendingViews. They are registered now, and
            // the list is cleared after the action buttons.
            List pendingViews = coordinator.pendingViews;
            for (View pendingView : (List<View>) pendingViews) {
                coordinator.registerView(pendingView);
            }
            // With the action button enabled, it is sized square, given a start margin and placed
            // in the button container. Otherwise it goes through the same registration as the
            // other extra views.
            if (ConfigUtils.playerConfig(coordinator.config).showActionButton) {
                ImageView actionButton = coordinator.actionButton;
                actionButton.setVisibility(View.VISIBLE);
                Resources resources = actionButton.getResources();
                int buttonSize = resources.getDimensionPixelSize(anddea.youtube.R.dimen.controls_overlay_action_button_size);
                SquareSize squareSize = new SquareSize(buttonSize, 0);
                LayoutAdjustment[] adjustments = new LayoutAdjustment[2];
                adjustments[0] = LayoutParamsUtils.size(buttonSize, buttonSize);
                int marginStart = resources.getDimensionPixelSize(anddea.youtube.R.dimen.controls_overlay_action_button_margin_start);
                adjustments[1] = new StartMargin(marginStart, 0);
                LayoutParamsUtils.applyAll(actionButton, squareSize, new CombinedAdjustment(adjustments),
                        ViewGroup.MarginLayoutParams.class);
                ((LinearLayout) ((AnimatedView) coordinator.views.buttonContainer).view).addView(actionButton);
            } else {
                coordinator.registerView(coordinator.actionButton);
            }
            coordinator.registerView(coordinator.secondaryActionButton);
            pendingViews.clear();
            OverlayButtonBinder buttonBinder = coordinator.buttonBinder;
            buttonBinder.bind(coordinator.extraButton, Optional.of(LoggingTokens.create(107061)));
            coordinator.musicDeeplinkButton.inflate(
                    (ViewStub) overlay.findViewById(anddea.youtube.R.id.music_app_deeplink_button), fadeDuration);
            coordinator.iconController.attach();
            ((TouchImageView) ((AnimatedView) coordinator.views.overflowButton).view)
                    .setOnClickListener(new ClickHandler(coordinator, 6));
            ((TouchImageView) ((AnimatedView) coordinator.views.startButton).view)
                    .setOnClickListener(new ClickHandler(coordinator, 7));
            buttonBinder.setConfig(new ButtonBinderConfig(1));
            OverlayViews coordinatorViews = coordinator.views;
            if (coordinatorViews != null) {
                ViewAnimations.prepare((AnimatedView) coordinatorViews.topButton);
                ViewAnimations.prepare((AnimatedView) coordinator.views.overflowButton);
                ViewAnimations.prepare((AnimatedView) coordinator.views.bottomButton);
            }
            // Modern icons replace the overflow, action, top and bottom images. setColorFilter(-1)
            // tints each with 0xFFFFFFFF, opaque white. Missing views are skipped.
            if (coordinator.useModernIcons) {
                TouchImageView overflow = (TouchImageView) coordinator.overflowButton();
                if (overflow != null) {
                    overflow.setImageResource(coordinator.iconResolver.getIconResource(IconType.OVERFLOW_ICON));
                    overflow.setColorFilter(-1);
                }
                ImageView actionButton = coordinator.actionButton;
                if (actionButton != null) {
                    actionButton.setImageResource(coordinator.iconResolver.getIconResource(IconType.OVERFLOW_ICON));
                    actionButton.setColorFilter(-1);
                }
                OverlayViews iconViews = coordinator.views;
                TouchImageView topIconView;
                if (iconViews != null) {
                    topIconView = (TouchImageView) ((AnimatedView) iconViews.topButton).view;
                } else {
                    topIconView = null;
                }
                if (topIconView != null) {
                    topIconView.setImageResource(coordinator.iconResolver.getIconResource(IconType.TOP_BUTTON_ICON));
                    topIconView.setColorFilter(-1);
                }
                OverlayViews bottomViews = coordinator.views;
                ImageView bottomIconView;
                if (bottomViews != null) {
                    bottomIconView = (ImageView) ((AnimatedView) bottomViews.bottomButton).view;
                } else {
                    bottomIconView = null;
                }
                if (bottomIconView != null) {
                    bottomIconView.setImageResource(coordinator.iconResolver.getIconResource(IconType.BOTTOM_BUTTON_ICON));
                    bottomIconView.setColorFilter(-1);
                }
            }
            // The positioner joins the bus only after its views exist.
            bus.add(overlayPositioner);
            PlayerButtonsController buttons = this.playerButtonsController;
            View buttonsRoot = this.overlayView;
            // The transport buttons are looked up in overlayView, which holds the layout inflated
            // above.
            buttons.host = this;
            buttons.previousButton = PlayerButtonsController.findButton(buttonsRoot, anddea.youtube.R.id.player_control_previous_button);
            buttons.nextButton = PlayerButtonsController.findButton(buttonsRoot, anddea.youtube.R.id.player_control_next_button);
            buttons.rewindButton = PlayerButtonsController.findButton(buttonsRoot, anddea.youtube.R.id.player_control_rewind_button);
            buttons.fastForwardButton = PlayerButtonsController.findButton(buttonsRoot, anddea.youtube.R.id.player_control_fast_forward_button);
            buttons.playPauseButton = PlayerButtonsController.wrap(
                    (ImageView) buttonsRoot.findViewById(anddea.youtube.R.id.player_control_play_pause_replay_button));
            ExperimentFlags buttonFlags = buttons.flags;
            // Dark circle backgrounds need both flags.
            if (buttonFlags.darkButtonBackgroundsEnabled() && buttonFlags.circleButtonsEnabled()) {
                buttons.previousButton.view.setBackgroundResource(anddea.youtube.R.drawable.player_button_circle_dark_background);
                buttons.nextButton.view.setBackgroundResource(anddea.youtube.R.drawable.player_button_circle_dark_background);
                buttons.rewindButton.view.setBackgroundResource(anddea.youtube.R.drawable.player_button_circle_dark_background);
                buttons.fastForwardButton.view.setBackgroundResource(anddea.youtube.R.drawable.player_button_circle_dark_background);
                buttons.playPauseButton.view.setBackgroundResource(anddea.youtube.R.drawable.player_button_circle_dark_background);
            }
            if (buttonFlags.modernPrevNextIcons() || buttonFlags.tintedPrevNextIcons()) {
                AnimatedView previous = buttons.previousButton;
                if (previous != null) {
                    AnimatedView next = buttons.nextButton;
                    if (next != null) {
                        TouchImageView previousView = (TouchImageView) previous.view;
                        TouchImageView nextView = (TouchImageView) next.view;
                        if (buttonFlags.modernPrevNextIcons()) {
                            IconResolver resolver = buttons.iconResolver;
                            previousView.setImageResource(resolver.getIconResource(IconType.PREVIOUS));
                            nextView.setImageResource(resolver.getIconResource(IconType.NEXT));
                        }
                        // Four tinted drawables are prepared: previous and next, each in a
                        // disabled 70% grey and an enabled white.
                        if (buttonFlags.tintedPrevNextIcons()) {
                            IconResolver resolver = buttons.iconResolver;
                            IconType previousIcon = IconType.PREVIOUS;
                            buttons.previousDisabledIcon = buttons.createTintedIcon(previousView, resolver.getIconResource(previousIcon),
                                    previousView.getDrawable(),
                                    previousView.getContext().getColor(anddea.youtube.R.color.yt_grey3_opacity70));
                            IconType nextIcon = IconType.NEXT;
                            buttons.nextDisabledIcon = buttons.createTintedIcon(nextView, resolver.getIconResource(nextIcon),
                                    nextView.getDrawable(),
                                    previousView.getContext().getColor(anddea.youtube.R.color.yt_grey3_opacity70));
                            buttons.previousEnabledIcon = buttons.createTintedIcon(previousView, resolver.getIconResource(previousIcon),
                                    previousView.getDrawable(),
                                    previousView.getContext().getColor(anddea.youtube.R.color.yt_white1));
                            buttons.nextEnabledIcon = buttons.createTintedIcon(nextView, resolver.getIconResource(nextIcon),
                                    nextView.getDrawable(),
                                    previousView.getContext().getColor(anddea.youtube.R.color.yt_white1));
                        }
                    }
                }
            }
            Resources resources = buttonsRoot.getResources();
            // Under this flag the play-pause margin is a fixed 24 dp, converted to pixels with
            // unit 1, dip; at density 2.0 that is 48 px. Otherwise a dimension resource sets it.
            if (buttonFlags.isEnabled(45741338L, false)) {
                buttons.playPauseMargin = (int) TypedValue.applyDimension(1, 24.0F, resources.getDisplayMetrics());
            } else {
                buttons.playPauseMargin = resources.getDimensionPixelSize(anddea.youtube.R.dimen.overlay_play_pause_replay_button_margin);
            }
            buttons.playPauseAccessibilityMargin = resources.getDimensionPixelSize(anddea.youtube.R.dimen.overlay_play_pause_replay_button_accessibility_margin);
            buttons.playPauseAccessibilityFullscreenMargin = resources.getDimensionPixelSize(anddea.youtube.R.dimen.overlay_play_pause_replay_button_accessibility_fullscreen_margin);
            buttons.transportAccessibilityMargin = resources.getDimensionPixelSize(anddea.youtube.R.dimen.overlay_midui_transport_button_accessibility_margin);
            buttons.transportAccessibilityFullscreenMargin = resources.getDimensionPixelSize(anddea.youtube.R.dimen.overlay_midui_transport_button_accessibility_fullscreen_margin);
            buttons.rewindTouchArea = PlayerButtonsController.findButton(buttonsRoot, anddea.youtube.R.id.player_control_rewind_button_touch_area);
            buttons.fastForwardTouchArea = PlayerButtonsController.findButton(buttonsRoot, anddea.youtube.R.id.player_control_fast_forward_button_touch_area);
            // The patch runs before the previous and next touch areas are looked up.
            PlayerPatch.hidePreviousNextButtons(buttonsRoot);
            buttons.previousTouchArea = PlayerButtonsController.findButton(buttonsRoot, anddea.youtube.R.id.player_control_previous_button_touch_area);
            buttons.nextTouchArea = PlayerButtonsController.findButton(buttonsRoot, anddea.youtube.R.id.player_control_next_button_touch_area);
            buttons.playPauseTouchArea = PlayerButtonsController.findButton(buttonsRoot, anddea.youtube.R.id.player_control_play_pause_replay_button_touch_area);
            buttons.transportTouchSize = resources.getDimensionPixelSize(anddea.youtube.R.dimen.overlay_midui_transport_button_touch_size);
            buttons.playPauseTouchSize = resources.getDimensionPixelSize(anddea.youtube.R.dimen.overlay_play_pause_replay_button_touch_size);
            ViewUtils.setDelegate(buttons.nextButton.view, new NextButtonAccessibilityDelegate(buttons));
            buttons.nextButton.view.setOnClickListener(new ButtonClickListener(buttons, 18));
            buttons.previousButton.view.setOnClickListener(new ButtonClickListener(buttons, 19));
            buttons.fastForwardButton.view.setOnClickListener(new ButtonClickListener(buttons, 20));
            buttons.rewindButton.view.setOnClickListener(new ClickHandler(buttons, 1));
            // The play-pause touch target is enlarged to its touch size. Each transport button
            // keeps its touch area in step through a listener.
            PlayerButtonsController.expandTouchArea(buttons.playPauseButton.view, buttons.playPauseTouchArea.view,
                    buttons.playPauseTouchSize);
            AnimatedView nextButton = buttons.nextButton;
            nextButton.addListener(new TouchAreaSync(buttons, nextButton.view, buttons.nextTouchArea.view));
            AnimatedView previousButton = buttons.previousButton;
            previousButton.addListener(new TouchAreaSync(buttons, previousButton.view, buttons.previousTouchArea.view));
            AnimatedView fastForwardButton = buttons.fastForwardButton;
            fastForwardButton.addListener(new TouchAreaSync(buttons, fastForwardButton.view, buttons.fastForwardTouchArea.view));
            AnimatedView rewindButton = buttons.rewindButton;
            rewindButton.addListener(new TouchAreaSync(buttons, rewindButton.view, buttons.rewindTouchArea.view));
            // The button subscriptions are disposed before the two new ones are added, so earlier
            // subscribers are dropped.
            DisposableBag buttonDisposables = buttons.disposables;
            buttonDisposables.dispose();
            buttonDisposables.add(buttons.playbackState.changes.subscribe(new PlaybackStateConsumer(buttons)));
            buttonDisposables.add(buttons.navigationState.changes.subscribe(new ViewConsumer(buttons, 3)));
            bus.add((OverlayHost) overlayHostRef.get());
            // The error view is created here, so an error shown before inflation only changes
            // state.
            PlayerErrorViewController createdErrorOverlay = errorOverlay = new PlayerErrorViewController(this.overlayView, rendererFactory,
                    veTracker, errorFlags);
            OverlayPanel errorPanel = this.panelController;
            if (errorPanel != null) {
                createdErrorOverlay.panel = errorPanel;
            }
            bus.add(errorOverlay);
            // The four logging elements exist only from this point.
            startCommand = LoggingTokens.create(93221);
            endCommand = LoggingTokens.create(93220);
            watchCommand = LoggingTokens.create(6193);
            unwatchCommand = LoggingTokens.create(6194);
            // Published last, after every part of the layout is wired, so subscribers to the
            // inflation flag see a complete layout.
            controlsInflatedSubject.publish(true);
        }
    }

    /**
     * Builds the overlay container once, guarded by overlayWrapper being null. The wrapper and
     * inset layout must exist before stubs inside overlayView can be found, and
     * isOverlayInitialized is set only after every layer is added.
     */
    public final void initializeOverlayViews() {
        if (overlayWrapper == null) {
            Context ctx = context;
            (overlayWrapper = (SizeAdjustableOverlayWrapperLayout) LayoutInflater.from(ctx)
                    .inflate(anddea.youtube.R.layout.size_adjustable_youtube_controls_overlay, null)).setSizeAdjustable(true);
            ExperimentFlags clipFlags = this.layoutFlags;
            // The clipping flag is applied at each container level: wrapper, controls overlay,
            // inset wrapper and inset layout.
            if (clipFlags.disableClipping()) {
                overlayWrapper.setClipChildren(false);
            }
            (this.controlsOverlayView = (FrameLayout) overlayWrapper.findViewById(anddea.youtube.R.id.youtube_controls_overlay))
                    .setClipToPadding(false);
            if (clipFlags.disableClipping()) {
                this.controlsOverlayView.setClipChildren(false);
            }
            // Lets the controls overlay take focus even in touch mode. The layout listener is
            // added only when the player config tracks overlay layout.
            this.controlsOverlayView.setFocusableInTouchMode(true);
            if (ConfigChecks.tracksOverlayLayout(playerConfig)) {
                this.controlsOverlayView.addOnLayoutChangeListener(new OverlayLayoutListener(this, 14));
            }
            SizeAdjustableOverlayWrapperLayout insetWrapper = (SizeAdjustableOverlayWrapperLayout) this.controlsOverlayView
                    .findViewById(anddea.youtube.R.id.inset_controls_overlay_wrapper);
            insetWrapper.resetSize();
            if (clipFlags.disableClipping()) {
                insetWrapper.setClipChildren(false);
            }
            FrameLayout insetLayout = (FrameLayout) insetWrapper.findViewById(anddea.youtube.R.id.inset_overlay_view_layout);
            // SponsorBlock views are set up in the inset layout, which then serves as overlayView
            // for every later lookup in both inflation methods.
            SponsorBlockViewController.initialize(insetLayout);
            this.overlayView = insetLayout;
            if (clipFlags.disableClipping()) {
                this.overlayView.setClipChildren(false);
            }
            ViewStub quickSeekStub = (ViewStub) overlayView.findViewById(anddea.youtube.R.id.quick_seek_overlay_stub);
            GestureHandler handlerRef;
            // The quick-seek overlay is handed to the gesture handler and takes two flags. Its
            // ripple is created only once, using a zoom callback adapter.
            QuickSeekOverlay quickSeek = new QuickSeekOverlay(this.overlayView, quickSeekStub, this,
                    (handlerRef = this.gestureHandler).config);
            handlerRef.setOverlay(quickSeek);
            ExperimentFlags flags = this.flagsSource;
            quickSeek.primaryFlag = flags.quickSeekPrimaryFlag();
            quickSeek.secondaryFlag = flags.quickSeekSecondaryFlag();
            ComponentRef quickSeekHolder = this.quickSeekComponents;
            VideoZoomController zoom = this.videoZoomController;
            CallbackAdapter zoomCallback = new CallbackAdapter(zoom, null);
            if (quickSeek.ripple == null) {
                FrameLayout rippleContainer = (FrameLayout) quickSeek.container;
                QuickSeekCallbacks callbacks = new QuickSeekCallbacks(quickSeek, null);
                AppComponent app = ((PlayerComponent) quickSeekHolder.component).app;
                quickSeek.ripple = new QuickSeekRipple((ExperimentFlags) app.experimentFlagsProvider.get(),
                        (HapticsHelper) app.providers.hapticsProvider.get(), rippleContainer, callbacks, zoomCallback);
            }
            ZoomOverlayFactory zoomFactory = this.zoomOverlayFactory;
            ViewStub zoomStub = (ViewStub) overlayView.findViewById(anddea.youtube.R.id.video_zoom_overlay_stub);
            Context zoomContext = (Context) ((LazyProvider) zoomFactory.contextProvider).get();
            ExperimentFlags zoomFlags = (ExperimentFlags) ((LazyProvider) zoomFactory.flagsProvider).get();
            ExperimentFlags zoomLayoutFlags = (ExperimentFlags) ((LazyProvider) zoomFactory.layoutFlagsProvider).get();
            InitializationGate zoomGate = (InitializationGate) ((LazyProvider) zoomFactory.gateProvider).get();
            HapticsHelper haptics = (HapticsHelper) ((LazyProvider) zoomFactory.hapticsProvider).get();
            Object zoomLoggerProvider = zoomFactory.zoomLoggerProvider;
            Object zoomSettingsProvider = zoomFactory.zoomSettingsProvider;
            Object zoomStateProvider = zoomFactory.zoomStateProvider;
            VideoZoomOverlay zoomOverlay = new VideoZoomOverlay(zoomContext, zoomFlags, zoomLayoutFlags,
                    (LazyProvider) zoomStateProvider, (LazyProvider) zoomSettingsProvider, (LazyProvider) zoomLoggerProvider,
                    zoomGate, haptics, zoomStub);
            FullscreenListener gestureSource = this.fullscreenListener;
            OverlayTapListener tapListener = this.overlayTapListener;
            // The zoom controller registers itself with the zoom overlay, the player host, the
            // fullscreen listener and the tap listener, then refreshes.
            zoom.hasOverlay = true;
            zoom.overlay = zoomOverlay;
            zoom.overlay.listeners.add(zoom);
            ((InteractionTracker) zoom.playerHostProvider.get()).addListener(zoom);
            zoom.gestureSource = gestureSource;
            zoom.gestureSource.addListener(zoom);
            zoom.tapListener = tapListener;
            zoom.tapListener.listeners.add(zoom);
            zoom.refresh();
            // This class also listens to the fullscreen listener. overlayView is tagged with this
            // instance under the tap-listener key.
            gestureSource.addListener(this);
            this.overlayView.setTag(anddea.youtube.R.id.player_overlay_tap_listener, this);
            GestureListenerRegistry registry = this.gestureListeners;
            // Four listeners are added in order, then two with priority.
            GestureListenerItem[] items = {gestureSource, tapListener, overlayStateSource, overlayEventBus};
            for (int i = 0; i < 4; i++) {
                registry.add(items[i]);
            }
            registry.addPriority((GestureListenerItem) tapListenerRef.get());
            registry.addPriority(overlayBackgroundPolicy);
            ViewConfiguration configuration = ViewConfiguration.get(ctx);
            // The detector reports taps and scale gestures to this class and joins the gesture
            // registry, which uses the scrim view as its touch view.
            TapGestureDetector detector = new TapGestureDetector(configuration);
            detector.scaleListener = this;
            detector.tapListener = this;
            ImageView scrimView = (ImageView) this.controlsOverlayView.findViewById(anddea.youtube.R.id.scrim_overlay);
            PlayerPatch.changeOpacity(scrimView);
            ImageView topGradientView = (ImageView) this.controlsOverlayView.findViewById(anddea.youtube.R.id.top_gradient_scrim_overlay);
            ImageView bottomGradientView = (ImageView) this.controlsOverlayView.findViewById(anddea.youtube.R.id.bottom_gradient_scrim_overlay);
            LazyProvider gestureRegistry = this.gestureRegistryRef;
            ((GestureListenerRegistry) gestureRegistry.get()).add(detector);
            ((GestureListenerRegistry) gestureRegistry.get()).setTouchView(scrimView);
            ScrimController scrim = this.scrimController;
            // The scrim and top gradient share one fade state, so they fade together; the bottom
            // gradient has its own.
            FadeState topFade = new FadeState();
            FadeState bottomFade = new FadeState();
            AnimatedView scrimWrapper = new AnimatedView(Objects.requireNonNull(scrimView), topFade);
            AnimatedView topGradientWrapper = new AnimatedView(Objects.requireNonNull(topGradientView), topFade);
            AnimatedView bottomGradientWrapper = new AnimatedView(Objects.requireNonNull(bottomGradientView), bottomFade);
            EventSubject fadeState = topFade.state;
            EventSubject scrimStreams = scrim.scrimStreams;
            // The scrim stream starts at state (0, 0.0) and is mapped through the top fade state.
            // Subscribe and dispose hooks show or end the scrim view, and the stream is shared and
            // connected at once.
            EventStream scrimState = EventSubject.withInitialValue(new ScrimState(0, 0.0F));
            ViewStateListener stateListener = new ViewStateListener(scrimState, 5);
            scrimStreams.publish(scrimState.flatMapWith(new ScrimAlphaMapper(fadeState, 2))
                    .onSubscribeDo(new ScrimShowAction(scrimWrapper, stateListener, 15, null))
                    .onDisposeDo(new ScrimEndAction(scrimWrapper, stateListener, 12))
                    .onDisposeDo(new ScrimEndAction(scrimWrapper, stateListener, 13)).shared().connected());
            scrim.scrimView = scrimWrapper;
            scrim.topGradientView = topGradientWrapper;
            scrim.bottomGradientView = bottomGradientWrapper;
            scrim.visibilityStream = scrimWrapper.visibility;
            // The scrim starts hidden and then joins the bus.
            scrim.scrimView.setVisible(false);
            ControlsStateBus bus = this.controlsStateBus;
            bus.add(scrim);
            ViewStub timebarStub = (ViewStub) overlayView.findViewById(anddea.youtube.R.id.watch_while_timebar_overlay_stub);
            boolean usesViewState = ((PlayerPool) playerPoolRef.get()).usesViewState();
            TimebarOverlayManager timebarManager = this.timebarOverlayManager;
            // View-state mode inflates the time-bar overlay for FULLSCREEN only; the other mode
            // inflates it according to a predicate.
            if (usesViewState) {
                timebarManager.inflateFor(timebarStub, PlayerVisibility.FULLSCREEN);
            } else {
                timebarManager.inflateWhen(timebarStub, new TimeBarVisibilityPredicate(13));
            }
            TimeBarView timeBar = this.timeBarView;
            // The time bar is brought to the front here and again after the later layers are
            // added, so it stays above them.
            this.overlayView.bringChildToFront(timeBar);
            ViewStub fineScrubbingStub = (ViewStub) overlayView.findViewById(anddea.youtube.R.id.fine_scrubbing_overlay_stub);
            flags.isEnabled(45420198L, false);
            if (0 != 0) {
                fineScrubbingStub.setLayoutResource(anddea.youtube.R.layout.fine_scrubbing_overlay_v2);
            }
            FineScrubbingController fineScrub = this.fineScrubbing;
            ScrubStateModel fineScrubState = fineScrub.scrubState;
            // Fine scrubbing is set up only when its stub is found. The stub is stored, a setup
            // task waits for the gate, the controller inflates if it has not yet, and it registers
            // itself as a listener.
            if (fineScrubbingStub != null) {
                fineScrub.stub = fineScrubbingStub;
                fineScrub.initGate.whenReady(new FineScrubbingSetup(fineScrub, 6));
                if (!fineScrub.isInflated) {
                    fineScrub.inflate();
                }
                fineScrub.listeners.add(fineScrub);
            }
            ViewStub bigBoardsStub = (ViewStub) overlayView.findViewById(anddea.youtube.R.id.big_boards_overlay_stub);
            BigBoardsController boards = this.bigBoardsController;
            // Big boards set up their stub when the controller is ready.
            boards.runWhenReady(new BigBoardsSetup(boards, bigBoardsStub, 4, null));
            ViewStub multiviewStub = (ViewStub) overlayView.findViewById(anddea.youtube.R.id.multiview_overlay_stub);
            MultiviewOverlay multiview = this.multiviewOverlay;
            // The multiview stub is inflated here, and the container joins the bus and the
            // multiview registry.
            multiview.container = (FrameLayout) multiviewStub.inflate();
            bus.add(multiview);
            ((MultiviewRegistry) multiviewRegistryRef.get()).register(multiview);
            FrameLayout watchOverlayRoot = this.overlayView;
            AdSettings config = this.experimentConfig;
            bus.add(new WatchOverlayHost(watchOverlayRoot, config));
            timeBar.bringToFront();
            VisibilityEvents events = this.visibilityEvents;
            // Outside visibility events are routed into this class.
            events.changes.subscribe(new ViewConsumer(this, 20));
            // The flag is set only after everything above. The overlay goes into the overlays
            // layout only if one was set earlier.
            isOverlayInitialized = true;
            YouTubePlayerOverlaysLayout layout = this.overlaysLayout;
            if (layout != null) {
                layout.addOverlay(this, this.overlayView);
            }
        }
    }

    /**
     * Posts the auto-hide only when the controls are not at state 0, playback is playing or
     * transitioning, hiding is allowed, the mini player is hidden and nothing keeps the controls
     * visible.
     */
    public final void scheduleHideControls() {
        if (overlayState != 0) {
            PlaybackState state = videoState;
            if ((state.status == PlaybackStatus.PLAYING || state.isTransitioning) && canHideControls()) {
                Handler mainHandler = this.handler;
                Runnable hideRunnable = this.hideControlsRunnable;
                boolean hasCallbacks;
                // Handler.hasCallbacks is public from API 29. Older releases reach it through
                // reflection.
                if (Build.VERSION.SDK_INT >= 29) {
                    hasCallbacks = mainHandler.hasCallbacks(hideRunnable);
                } else {
                    try {
                        hasCallbacks = (Boolean) Handler.class.getMethod("hasCallbacks", Runnable.class)
                                .invoke(mainHandler, hideRunnable);
                    } catch (InvocationTargetException e) {
                        // The reflected method's own exception is unwrapped: runtime exceptions
                        // and errors are rethrown as they are, and anything else is wrapped in
                        // RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    } catch (IllegalAccessException | NoSuchMethodException | NullPointerException e) {
                        throw new UnsupportedOperationException("Failed to call Handler.hasCallbacks(), but there is no safe failure mode for this method. Raising exception.",
                                e);
                    }
                }
                // Posts unless the runnable is already queued and a message with what 1 is also
                // queued. Delay example: an enabled config with 3000 ms hides after 3000 ms, and a
                // disabled config after 2000 ms.
                if ((!hasCallbacks || !this.handler.hasMessages(1)) && !miniPlayerController.isVisible()
                        && !keepControlsVisible) {
                    OverlayConfig config = overlayConfig;
                    this.handler.postDelayed(this.hideControlsRunnable, config.enabled ? config.hideDelayMs : 2000L);
                    return;
                }
            }
        }
    }

    /**
     * Disposes the view binder's subscriptions; onPlaybackSourceChanged calls this.
     */
    public final void releaseViewBinder() {
        ViewBinder binder = this.viewBinder;
        if (binder != null) {
            binder.subscriptions.dispose();
        }
    }

    @Override
    public final void onScaleGestureEnd(boolean cancelled) {
        // Ends immersive scaling when a pinch finishes.
        ImmersiveController immersive = this.immersiveController;
        if (immersive != null) {
            immersive.setScaling(false);
        }
    }

    @Override
    public final void onScaleGesture(ScaleGestureDetector detector) {}

    @Override
    public final void setPictureInPicture(boolean pip) {
        controlsStateBus.pictureInPicture.publish(pip);
    }

    @Override
    public final void setAdShowing(boolean showingAd) {
        // Kept locally for onVideoStateChanged, which skips forcing controls up at the end while
        // an ad is showing.
        this.isAdShowing = showingAd;
        controlsStateBus.adShowing.publish(showingAd);
    }

    /**
     * Switches to an error state and fills the error view. retryable picks RECOVERABLE_ERROR,
     * which lets a tap or key trigger a retry through the panel; otherwise UNRECOVERABLE_ERROR.
     * Publishing the error makes updateControlsState take its hide branch.
     */
    protected final void showError(CharSequence title, CharSequence message, CharSequence subtitle,
            ErrorDetails errorDetails, boolean retryable) {
        PlaybackState newState;
        if (retryable) {
            newState = new PlaybackState(PlaybackStatus.RECOVERABLE_ERROR, false);
        } else {
            newState = new PlaybackState(PlaybackStatus.UNRECOVERABLE_ERROR, false);
        }
        videoState = newState;
        controlsStateBus.publishPlaybackState(newState);
        refreshControlsVisibility();
        PlayerErrorViewController overlay = this.errorOverlay;
        if (overlay != null) {
            Context ctx = context;
            overlay.errorDetails = errorDetails;
            // The title comes first, then the message and the subtitle, each after a blank line
            // when not empty. Example: title T, empty message, subtitle S, retryable with no
            // action buttons gives T, blank line, S, blank line, retry hint.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(title);
            if (!TextUtils.isEmpty(message)) {
                builder.append("\n\n").append(message);
            }
            if (!TextUtils.isEmpty(subtitle)) {
                builder.append("\n\n").append(subtitle);
            }
            if (retryable && !overlay.shouldShowActions()) {
                builder.append("\n\n");
                // touchscreen value 1 is Configuration.TOUCHSCREEN_NOTOUCH. Any other value gets
                // the tap hint, and a device without touch gets the click hint.
                if (ctx.getResources().getConfiguration().touchscreen != 1) {
                    builder.append(ctx.getString(anddea.youtube.R.string.tap_to_retry));
                } else {
                    builder.append(ctx.getString(anddea.youtube.R.string.click_to_retry));
                }
            }
            overlay.errorText.setText(builder);
            // Action buttons show only when the error view asks for them. The retry and upsell
            // buttons are then wired, with the default renderer and style standing in when absent.
            if (overlay.shouldShowActions()) {
                overlay.actionButtonsStub.setVisibility(View.VISIBLE);
                View container = overlay.errorContainer;
                TextView retryButton = (TextView) container.findViewById(anddea.youtube.R.id.player_error_retry_button);
                TextView upsellButton = (TextView) container.findViewById(anddea.youtube.R.id.player_error_upsell_button);
                retryButton.setOnClickListener(new ButtonClickListener(overlay, 13));
                ElementBinding binding = overlay.clickHandler.bindTo(upsellButton);
                ErrorButtonRenderer renderer = errorDetails.upsellRenderer;
                ButtonStyle style = (renderer == null ? ErrorButtonRenderer.DEFAULT : renderer).style;
                binding.bind(style == null ? ButtonStyle.DEFAULT_INSTANCE : style, overlay.eventLogger);
                binding.clickHandler = new ElementClickHandler(overlay, 16);
            } else {
                overlay.actionButtonsStub.setVisibility(View.GONE);
            }
        }
        // Progress is cleared, but durationMs keeps its value.
        bufferedMs = 0L;
        loadedMs = 0L;
        positionMs = 0L;
    }

    public final void setVisibilityState(boolean visible) {
        // Feeds the visibility stream subscribed in bindPlayerEvents; onStop publishes false here.
        visibilitySubject.publish(visible);
    }

    @Override
    public final void onDisplayModeChanged(int mode) {
        controlsStateBus.displayMode.publish(mode);
    }

    public final void showControls() {
        showControls(false);
    }

    /**
     * Shows only with no error, with the overlay allowed or showable, with no scrub running here,
     * in the scrub model or, when that flag is set, in the time bar, and when not at state 1.
     * State 1 is set before updateControlsState, so the state-0 reason no longer sends it to the
     * hide branch.
     */
    public final void showControls(boolean animated) {
        if (!videoState.isError() && (isOverlayAllowed(playerType) || canShowControls()) && !isScrubbing
                && !scrubState.isActive() && (!timeBarState.isScrubbing || !flagsSource.isEnabled(45675069L, false))
                && overlayState != 1) {
            cancelScheduledHide();
            overlayState = 1;
            updateControlsState(animated);
            PlaybackStatus status = videoState.status;
            // The presenter is refreshed only while playing or paused. A new auto-hide is
            // scheduled at the end.
            if (status == PlaybackStatus.PLAYING || status == PlaybackStatus.PAUSED) {
                playerInteractionController.refresh();
            }
            OverlayPanel panel = this.panelController;
            if (panel != null) {
                PanelVisibilityEvent event = new PanelVisibilityEvent(true);
                panel.listeners.publish(event);
            }
            scheduleHideControls();
        }
    }

    /**
     * Cancels right after showing, so the auto-hide that showControls scheduled is removed and the
     * controls stay up.
     */
    public final void showControlsAndCancelHide() {
        showControls();
        cancelScheduledHide();
    }

    /**
     * Animated show, skipped on error or when already at state 1. The overlay buttons also fade
     * in.
     */
    public final void showControlsIfIdle() {
        if (!videoState.isError() && overlayState != 1) {
            showControls(true);
            if (shouldAutoHideControls) {
                setOverlayButtonsVisibility(true, true);
            }
        }
    }

    public final void hideControlsDefault() {
        hideControlsWithDuration(fadeDurationFast);
    }

    /**
     * Animated hide of the given length. It sets state 2 and gives every animator the same
     * duration so all parts fade together, then publishes the hide, fades the overlay buttons and
     * posts the after-delay runnable once the fade time passes. It does nothing at state 0.
     */
    public final void hideControlsWithDuration(int animationDuration) {
        if (overlayState == 0) {
            return;
        }
        long duration = animationDuration;
        overlayState = 2;
        OverlayPositioner positioner = this.overlayPositioner;
        OverlayViews views = positioner.views;
        if (views != null) {
            OverlayPositioner.setDuration((AnimatedView) views.titleContainer, animationDuration);
            OverlayPositioner.setDuration((AnimatedView) positioner.views.overflowButton, animationDuration);
            OverlayPositioner.setDuration((AnimatedView) positioner.views.topButton, animationDuration);
            Object optionalButton = positioner.views.optionalButton;
            ((Optional) optionalButton).ifPresent(new DurationConsumer(animationDuration, 13));
            OverlayPositioner.setDuration((AnimatedView) positioner.views.startButton, animationDuration);
            OverlayPositioner.setDuration((AnimatedView) positioner.views.indicatorContainer, animationDuration);
            OverlayPositioner.setDuration((AnimatedView) positioner.views.bottomButton, animationDuration);
            OverlayPositioner.setGroupDuration(positioner.headerViews, animationDuration);
            OverlayPositioner.setGroupDuration(positioner.leftViews, animationDuration);
            OverlayPositioner.setGroupDuration(positioner.rightViews, animationDuration);
        }
        // Null until the controls layout is inflated.
        PlayPauseController playPause = this.timebarController;
        if (playPause != null) {
            playPause.animator.durationMs = duration;
        }
        PlayerButtonsController buttons = this.playerButtonsController;
        PlayerButtonsController.setDuration(buttons.previousButton, animationDuration);
        PlayerButtonsController.setDuration(buttons.nextButton, animationDuration);
        PlayerButtonsController.setDuration(buttons.rewindButton, animationDuration);
        PlayerButtonsController.setDuration(buttons.fastForwardButton, animationDuration);
        PlayerButtonsController.setDuration(buttons.playPauseButton, animationDuration);
        // The view binder's own and nested animators are updated only once it has a bound view.
        ViewBinder binder = this.viewBinder;
        AnimatedView boundView = binder.boundView;
        if (boundView != null) {
            binder.fadeDuration = animationDuration;
            boundView.durationMs = duration;
            OverlayStateBinder stateBinder = binder.stateBinder;
            AnimatedView stateView = stateBinder.animatedView;
            if (stateView != null) {
                stateBinder.fadeDuration = animationDuration;
                stateView.durationMs = duration;
            }
            AnimatedView extraView = binder.extras.animatedView;
            if (extraView != null) {
                extraView.durationMs = duration;
            }
        }
        OverlayBinder binderRef = this.overlayBinder;
        binderRef.primaryPanel.ifPresent(new DurationConsumer(animationDuration, 6));
        binderRef.secondaryPanel.ifPresent(new DurationConsumer(animationDuration, 7));
        playerInteractionController.labelController.setDuration(animationDuration);
        PanelAnimations animations = volumeController.animations;
        if (animations != null) {
            animations.backgroundAnimator.durationMs = duration;
            animations.iconAnimator.durationMs = duration;
            animations.sliderAnimator.durationMs = duration;
            animations.labelAnimator.durationMs = duration;
            animations.primaryExtra.ifPresent(new DurationConsumer(animationDuration, 4));
            animations.containerAnimator.durationMs = duration;
            animations.secondaryExtra.ifPresent(new DurationConsumer(animationDuration, 5));
        }
        Animation fadeOut = this.fadeOutAnimation;
        if (fadeOut != null) {
            fadeOut.setDuration(duration);
        }
        ScrimController scrim = this.scrimController;
        if (scrim != null) {
            scrim.animationDurationMs = duration;
        }
        toastState.animationDurationMs = duration;
        // The durations are set before the hide is published and the buttons fade.
        updateControlsVisibility(true, animationDuration);
        setOverlayButtonsVisibility(false, true);
        // Any earlier copy of the runnable is removed, so only the latest hide's timing applies.
        Handler mainHandler = this.handler;
        Runnable afterDelay = this.hideAfterDelayRunnable;
        mainHandler.removeCallbacks(afterDelay);
        mainHandler.postDelayed(afterDelay, duration);
    }

    /**
     * Tap toggle, ignored while the mini player is visible. Hidden controls show unless the UI
     * hides on tap. Shown controls hide only when canHideControls() allows. Each path logs its
     * element and, under the transport flag, logs the watch and unwatch elements as shown or
     * hidden.
     */
    public final void toggleControls() {
        if (!miniPlayerController.isVisible()) {
            if (overlayState != 1) {
                if (!playerUiState.hideOnTap) {
                    showControlsIfIdle();
                    VisualElement shown = this.endCommand;
                    if (shown != null) {
                        logElementImpression(shown);
                    }
                    if (deviceFlags.logTransportElements()) {
                        VisualElement watch = this.watchCommand;
                        if (watch != null && unwatchCommand != null) {
                            InteractionLogger tracker = veTracker;
                            tracker.logShown(watch);
                            tracker.logShown(unwatchCommand);
                            return;
                        }
                    }
                }
            } else if (canHideControls()) {
                cancelScheduledHide();
                hideControlsDefault();
                VisualElement hidden = this.startCommand;
                if (hidden != null) {
                    logElementImpression(hidden);
                }
                if (deviceFlags.logTransportElements()) {
                    VisualElement watch = this.watchCommand;
                    if (watch != null && unwatchCommand != null) {
                        InteractionLogger tracker = veTracker;
                        tracker.logHidden(watch, null);
                        tracker.logHidden(unwatchCommand, null);
                    }
                }
            }
        }
    }

    /**
     * Forces the presenter visible when unpinned with autoplay on, and refreshes it only on a
     * change. Example: autoplay turning on while unpinned sets forcedVisible true and refreshes
     * once. If toggleControlsOnTap then refuses, the state is updated directly and an auto-hide is
     * scheduled.
     */
    public final void refreshControls(boolean animated) {
        boolean pinned = isControlsPinned;
        boolean forcedVisible = false;
        if (!pinned && isAutoPlaying) {
            forcedVisible = true;
        }
        BaseControlsPresenter presenter = this.playerInteractionController;
        if (presenter.controlsForcedVisible != forcedVisible) {
            presenter.controlsForcedVisible = forcedVisible;
            presenter.refresh();
        }
        if (!toggleControlsOnTap()) {
            updateControlsState(animated);
            scheduleHideControls();
        }
    }

    public final void refreshControlsVisibility() {
        updateControlsState(false);
    }

    /**
     * The one place that chooses between the hide and show branches and sets overlayState to match
     * the branch taken.
     */
    public final void updateControlsState(boolean animated) {
        boolean suppressed = shouldSuppressControls();
        boolean showLayout = true;
        // Hides only when nothing suppresses hiding and at least one reason applies. While locked
        // or scrubbing, the show path keeps the controls.
        if (!suppressed && (isControlsPinned && canShowControls() || playerUiState.hideOnTap && canHideControls()
                || overlayState == 0 || videoState.isError() || !isOverlayAllowed(playerType))) {
            updateControlsVisibility(animated, this.fadeDurationFast);
            setOverlayButtonsVisibility(false, false);
            // On hide, the layout itself stays visible when the state binder is showing, when the
            // UI keeps the layout at the end after playback finished, or on error; the non-compact
            // variant also keeps it for the overlay binder. Example: a finished video with
            // keepLayoutAtEnd keeps the layout while the controls hide.
            boolean compactVisibility = layoutFlags.useCompactControlsVisibility();
            OverlayStateBinder stateBinder = this.overlayStateBinder;
            if (compactVisibility) {
                setControlsLayoutVisible(!stateBinder.isShowing()
                        && (!playerUiState.keepLayoutAtEnd || !videoState.isFinished()) && !videoState.isError()
                        ? false : showLayout);
            } else {
                setControlsLayoutVisible(!stateBinder.isShowing() && !overlayBinder.isShowing()
                        && (!playerUiState.keepLayoutAtEnd || !videoState.isFinished()) && !videoState.isError()
                        ? false : showLayout);
            }
            overlayState = 0;
            return;
        }
        // Show branch. It publishes visible and schedules the follow-up after the fast fade when
        // animated. It then shows the overlay buttons without fading and makes the layout visible,
        // inflating it if needed.
        int duration = this.fadeDurationFast;
        ControlsStateBus bus = this.controlsStateBus;
        bus.visibility.publish(new ControlsVisibility(true, animated));
        if (animated) {
            bus.setVisibilityType(ControlsVisibilityType.CONTROLS_VISIBILITY_ANIMATE_SHOW);
            scheduleDelayed(new DelayedControlsAction(this, 5), duration);
        } else {
            bus.setVisibilityType(ControlsVisibilityType.CONTROLS_VISIBILITY_SHOWING);
        }
        setOverlayButtonsVisibility(true, false);
        setControlsLayoutVisible(true);
        overlayState = 1;
    }

    /**
     * Works out as follows. While the auto-hide condition holds (the configured visibility is
     * enabled and not persistent, or, without configured visibility, autoplay is active) and no
     * scrub is active, the result is false. In every other case it is the opposite of
     * shouldSuppressControls(), so it is false while the controls are locked or a scrub is active.
     */
    public final boolean canHideControls() {
        checks: {
            if (ConfigChecks.usesConfiguredVisibility(experimentConfig)) {
                OverlayConfig config = overlayConfig;
                if (!config.enabled || config.persistent) {
                    break checks;
                }
            } else if (!isAutoPlaying) {
                break checks;
            }
            if (!scrubState.isActive()) {
                return false;
            }
        }
        if (!shouldSuppressControls()) {
            return true;
        }
        return false;
    }

    /**
     * Initializes only when asked, then reports whether the overlay is still missing.
     */
    public final boolean isOverlayMissing(boolean initialize) {
        if (initialize) {
            initializeOverlayViews();
        }
        return !isOverlayInitialized;
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams() {
        // -1 is MATCH_PARENT for both width and height.
        return new OverlayLayoutParams(-1, -1, false);
    }

    @Override
    public final void onSurfaceAttached() {
        // Only the first attach after a detach publishes.
        if (!isAttached) {
            isAttached = true;
            controlsStateBus.setAttached(true);
            ImmersiveController immersive = this.immersiveController;
            if (immersive != null) {
                immersive.setAttached(true);
            }
        }
    }

    @Override
    public final void onRequestHide(PlayerTypeChange change) {
        // This request hides only when the flag is on, and then only if hiding is allowed.
        if (flagsSource.isEnabled(45722077L, false)) {
            hideIfShowing();
        }
    }

    @Override
    public final void onDragDistanceY(float delta) {
        handleVerticalSwipe(delta);
    }

    @Override
    public final void onActivityPause() {
        // With deferred binding, subscriptions close when the activity pauses and reopen through
        // onRetryRequested.
        if (ViewUtils.isDeferredBinding(chatListener)) {
            unbindPlayerEvents();
        }
    }

    @Override
    public final void onPlaybackEvent(LifecycleOwner owner) {}

    @Override
    public final void onDragDistanceX(float delta) {
        handleVerticalSwipe(delta);
    }

    @Override
    public final boolean isOverlayShown() {
        return isOverlayInitialized;
    }

    @Override
    public final void setOverlaysLayout(YouTubePlayerOverlaysLayout overlaysLayout) {
        this.overlaysLayout = overlaysLayout;
    }

    @Override
    public final void onMediaEvent(LifecycleOwner owner) {}

    @Override
    public final String getOverlayId() {
        return "player_overlay_playback_controls";
    }

    @Override
    public final void onPlaybackSourceChanged(LifecycleOwner owner) {
        releaseViewBinder();
    }

    @Override
    public final void onPlayerReleased(LifecycleOwner owner) {}

    @Override
    public final void onResume() {
        // Only deferred binding passes the resume on to the base class.
        if (ViewUtils.isDeferredBinding(chatListener)) {
            super.onResume();
        }
    }

    @Override
    public final void onSurfaceDetached() {
        // Only a real detach publishes. When playback is paused at that moment, the controls show
        // animated before the immersive controller is told.
        if (isAttached) {
            isAttached = false;
            controlsStateBus.setAttached(false);
            if (videoState.status == PlaybackStatus.PAUSED) {
                showControls(true);
            }
            ImmersiveController immersive = this.immersiveController;
            if (immersive != null) {
                immersive.setAttached(false);
            }
        }
    }

    @Override
    public final void onUiStateChanged(PlayerUiState newState) {
        // Equal states are ignored. Any unlocked new state cancels the pending hide first. The
        // state is then published, visibility recomputed and a new auto-hide scheduled.
        if (!java.util.Objects.equals(playerUiState, newState)) {
            playerUiState = newState;
            if (!newState.controlsLocked) {
                cancelScheduledHide();
            }
            controlsStateBus.publishUiState(newState);
            refreshControlsVisibility();
            scheduleHideControls();
            // Under a client flag, the status text stays clickable only while the UI is not
            // locked.
            if (clientFlags.isEnabled(45638960L, false)) {
                TextView status = this.statusTextView;
                if (status != null) {
                    status.setOnClickListener(PlayerUiState.isLocked(playerUiState) ? null : overlayClick);
                }
            }
        }
    }

    @Override
    public final void hideIfShowing() {
        // Hides without animation, only when hiding is allowed.
        if (canHideControls()) {
            hideControls();
        }
    }

    @Override
    public final void onStop() {
        // Clears progress, returns a locked UI to the default state and publishes not visible.
        resetPlaybackTimes();
        if (playerUiState.controlsLocked) {
            onUiStateChanged(PlayerUiState.DEFAULT);
        }
        setVisibilityState(false);
    }

    @Override
    public final void onVideoChanged() {
        OverlayDefaults.onVideoChanged(this);
    }

    @Override
    public final void onPlayerAttached(LifecycleOwner owner) {
        bindPlayerEvents();
    }

    @Override
    public final void resetPlaybackTimes() {
        // Zeroes all four progress values, unlike showError, and resets the interaction
        // controller.
        bufferedMs = 0L;
        loadedMs = 0L;
        positionMs = 0L;
        durationMs = 0L;
        playerInteractionController.reset();
    }

    @Override
    public final void onVideoStateChanged(PlaybackState newState) {
        // Each new status goes to the patch first. The partial-playback toast shows on entry into
        // PLAYING, then the state is stored, published and visibility recomputed before the
        // status-specific steps.
        PlayerTypeHookPatch.setVideoState(newState.status);
        PartialPlaybackMessage message = this.partialPlaybackMessage;
        PlaybackState current = videoState;
        // The toast shows only when the status changes to PLAYING, so a repeated PLAYING update
        // does not show it again.
        if ((current == null || newState.status != current.status) && newState.status == PlaybackStatus.PLAYING) {
            toastState.show(message);
        }
        PlaybackState previous = videoState;
        videoState = newState;
        ExperimentFlags flags = this.deviceFlags;
        ControlsStateBus bus = this.controlsStateBus;
        boolean resetOnNewVideo = flags.resetOnNewVideo();
        bus.publishPlaybackState(newState);
        refreshControlsVisibility();
        PlaybackStatus status = newState.status;
        // A NEW video shows the controls or keeps them up, collapses the presenter and, under the
        // reset flag, runs onStop and resets the presenter.
        if (status == PlaybackStatus.NEW) {
            toggleControlsOnTap();
            ControlsPresenter presenter = this.playerInteractionController;
            presenter.setExpanded(false);
            if (resetOnNewVideo) {
                onStop();
                presenter.reset();
            }
        }
        PlaybackStatus ended = PlaybackStatus.ENDED;
        if (status == ended) {
            this.playerInteractionController.onPlaybackEnded();
        }
        // The controls are forced up at the end unless an endscreen ad policy or an ad is active,
        // and also on entering PAUSED from another status when the reset flag is off. Example:
        // PLAYING to PAUSED shows them, and PAUSED to PAUSED does not.
        if (status.equals(ended) && !adPolicy.isActive(OverlayFeature.ENDSCREEN) && !isAdShowing
                || status.equals(PlaybackStatus.PAUSED) && !resetOnNewVideo && !previous.status.equals(videoState.status)) {
            showControls();
        }
        // Outside playing or transitioning, the auto-hide is cancelled. The final schedule call
        // then posts nothing, because it requires the same statuses.
        if (status != PlaybackStatus.PLAYING && !newState.isTransitioning) {
            cancelScheduledHide();
        }
        scheduleHideControls();
    }

    @Override
    public final void onPlaybackProgress(long currentTimeMs, long minimumTimeMs, long bufferedTimeMs, long maximumTimeMs) {
        // Stores the four times, and loadedMs takes the minimum time. During an active seek
        // preview, the presenter gets the preview range in place of minimum and buffered. The
        // scrub model gets the current time in both cases.
        bufferedMs = bufferedTimeMs;
        loadedMs = minimumTimeMs;
        positionMs = currentTimeMs;
        durationMs = maximumTimeMs;
        SeekPreviewState seekState = pendingSeekState;
        boolean active = seekState.active;
        ControlsPresenter presenter = this.playerInteractionController;
        if (active) {
            presenter.updateProgress(currentTimeMs, seekState.startMs, seekState.endMs, maximumTimeMs);
        } else {
            presenter.updateProgress(currentTimeMs, minimumTimeMs, bufferedTimeMs, maximumTimeMs);
        }
        scrubState.setPosition(currentTimeMs);
    }

    @Override
    public final void onEnteredBackground() {
        OverlayDefaults.onEnteredBackground(this);
    }

    @Override
    public final void onPlayerUnbound(LifecycleOwner owner) {
        unbindPlayerEvents();
    }

    @Override
    public final boolean isOverlayAllowed(PlayerType type) {
        // View-state mode ignores the type argument and builds a view state from the lazy sources.
        // The other mode requires the type to be visible and not hidden.
        boolean usesViewState = ((PlayerPool) playerPoolRef.get()).usesViewState();
        boolean inPip = true;
        if (usesViewState) {
            PlayerVisibility visibility = ((VisibilitySource) visibilityRef.get()).visibility();
            boolean landscape = ((AudioState) audioStateRef.get()).isLandscape;
            boolean largeScreen = ((DeviceState) deviceStateRef.get()).isLargeScreen;
            // The pip flag is true only in IN_PIP.
            boolean pip = ((PipStateSource) pipStateRef.get()).pipState() != PipState.IN_PIP ? false : inPip;
            return shouldShowOverlay(new PlayerViewState(visibility, landscape, largeScreen, pip));
        }
        return PlayerTypes.isVisible(type) && !type.isHidden();
    }

    @Override
    public final void onScaleGestureStart(ScaleGestureDetector detector) {
        // Pinch start cancels auto-hide, hides with the fast fade and enters immersive scaling.
        // The parent then stops intercepting the rest of the touch stream.
        cancelScheduledHide();
        hideControlsDefault();
        ImmersiveController immersive = this.immersiveController;
        if (immersive != null) {
            immersive.setScaling(true);
        }
        overlayView.getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public final void setScrubbingActive(boolean active) {
        // Acts only on a change. Starting a scrub hides the controls. Ending one shows them when
        // backgrounded or when they can show. The new flag is published either way.
        if (this.isScrubbing == active) {
            return;
        }
        this.isScrubbing = active;
        if (active) {
            hideControls();
        } else if (isBackgrounded || canShowControls()) {
            showControls();
        }
        controlsStateBus.scrubbing.publish(active);
    }

    @Override
    public final void onTouchForwarded(MotionEvent event, boolean allowScrub) {
        // Drops touches outside the valid area. Otherwise it hides with the short quick-seek fade
        // when allowed and passes the event to the gesture handler.
        if (!isTouchInValidArea(event)) {
            return;
        }
        if (canHideControls()) {
            cancelScheduledHide();
            hideControlsWithDuration(quickSeekFadeDuration);
        }
        gestureHandler.handle(event, overlayView, allowScrub);
    }

    @Override
    public final void setPlayerMode(PlayerType type) {
        // Used only outside view-state mode and only when the type changes. Views are built when
        // the new type allows the overlay, and NONE also resets volume and hides the controls.
        if (!((PlayerPool) playerPoolRef.get()).usesViewState() && this.playerType != type) {
            this.playerType = type;
            if (isOverlayAllowed(type)) {
                initializeOverlayViews();
            }
            playerTypeActive = type.isActive();
            controlsStateBus.publishPlayerType(type);
            overlayLayoutHelper.refresh();
            if (type == PlayerType.NONE) {
                volumeController.reset();
                hideControls();
            }
        }
    }

    @Override
    public final void onVideoSizeChange(PlayerTypeChange change) {}

    @Override
    public final void handleTouch(MotionEvent event) {
        // Tap entry point, ignored while scrubbing or blocked. A recoverable error with a panel
        // retries unless the error view shows its own buttons, and then the tap does nothing more.
        if (!isScrubbing && !touchBlocker.isBlocking) {
            if (videoState.status == PlaybackStatus.RECOVERABLE_ERROR && this.panelController != null) {
                PlayerErrorViewController overlay = this.errorOverlay;
                if (overlay == null || !overlay.shouldShowActions()) {
                    this.panelController.retry();
                    return;
                }
            } else {
                GestureHandler handlerRef = this.gestureHandler;
                // An ongoing seek takes a valid touch. Otherwise a hide request is published when
                // hiding is not allowed, and the controls toggle.
                if (handlerRef.isSeeking && isTouchInValidArea(event)) {
                    handlerRef.handle(event, overlayView, false);
                    return;
                }
                if (!canHideControls()) {
                    visibilityEvents.requests.publish(OverlayEvent.HIDE);
                }
                toggleControls();
                AdSettings config = playerConfig;
                // Tap points are published only when tracking is on. With padding excluded, the
                // controls layout padding is subtracted. Example: a tap at (300, 200) with padding
                // left 16 and top 8 gives (284, 192).
                if (OverlayDefaults.tracksTapPoints(config)) {
                    boolean excludePadding = OverlayDefaults.excludesPadding(config);
                    EventSubject points = this.tapPoints;
                    View controls;
                    int paddingLeft;
                    if (excludePadding && (controls = this.controlsLayout) != null) {
                        paddingLeft = controls.getPaddingLeft();
                    } else {
                        paddingLeft = 0;
                    }
                    View controls1;
                    int paddingTop;
                    if (excludePadding && (controls1 = this.controlsLayout) != null) {
                        paddingTop = controls1.getPaddingTop();
                    } else {
                        paddingTop = 0;
                    }
                    points.publish(new TapPoint(event.getX() - paddingLeft, event.getY() - paddingTop));
                }
                // If the watch panel has a drawer, it is reset to offset 0. A slide animator also
                // has any animation cancelled and cleared, its translation reset, and the patch
                // buttons updated at once.
                Object panelObject = overlayHolder.panel;
                if (panelObject != null) {
                    WatchPanelFragment panel = (WatchPanelFragment) panelObject;
                    PanelDrawer drawer = panel.drawer;
                    if (drawer != null) {
                        drawer.setOffset(0, true);
                        SlideAnimator slide = panel.slideAnimator;
                        if (slide != null) {
                            ValueAnimator animator = slide.animator;
                            if (animator != null) {
                                animator.cancel();
                                slide.animator = null;
                            }
                            slide.offset = 0;
                            slide.target.setTranslationY(0.0F);
                            AlwaysRepeatButton.setVisibilityNegatedImmediate();
                            CopyVideoUrlButton.setVisibilityNegatedImmediate();
                            CopyVideoUrlTimestampButton.setVisibilityNegatedImmediate();
                            ExternalDownloadButton.setVisibilityNegatedImmediate();
                            GeminiButton.setVisibilityNegatedImmediate();
                            LoopSegmentButton.setVisibilityNegatedImmediate();
                            MuteVolumeButton.setVisibilityNegatedImmediate();
                            PlayAllButton.setVisibilityNegatedImmediate();
                            PlaybackSpeedDialogButton.setVisibilityNegatedImmediate();
                            VoiceOverTranslationButton.setVisibilityNegatedImmediate();
                            WhitelistButton.setVisibilityNegatedImmediate();
                            ReloadVideoButton.setVisibilityNegatedImmediate();
                            CreateSegmentButton.setVisibilityNegatedImmediate();
                            VotingButton.setVisibilityNegatedImmediate();
                            SegmentPlaybackController.setVisibilityNegatedImmediate();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onPinchDelta(float delta) {
        handleVerticalSwipe(delta);
    }

    @Override
    public final void setPlaybackFocus(boolean focused) {
        playerInteractionController.setFocused(focused);
    }

    @Override
    public final boolean isTouchOnEdge(MotionEvent event, boolean checkSpecialEdge) {
        // Returns false during a seek. Otherwise any region other than 0 counts as an edge. The
        // special edge is checked only when asked and enabled by the tap config, and a missing
        // config counts as the default.
        if (this.gestureHandler.isSeeking) {
            return false;
        }
        TapConfig tapConfig = experimentConfig.b().tapConfig;
        boolean edgeTapEnabled = (tapConfig == null ? TapConfig.DEFAULT : tapConfig).edgeTapEnabled;
        int x = (int) event.getX();
        return TouchRegions.regionAt(x, overlayView.getWidth(), checkSpecialEdge && edgeTapEnabled) != 0;
    }

    @Override
    public final boolean shouldShowOverlay(PlayerViewState viewState) {
        // A visible view state shows the overlay only for MAXIMIZED, FULLSCREEN, DISMISSED or
        // HIDDEN.
        if (PlayerTypes.isVisible(viewState)) {
            PlayerVisibility visibility = viewState.visibility;
            return visibility == PlayerVisibility.MAXIMIZED || visibility == PlayerVisibility.FULLSCREEN
                    || visibility == PlayerVisibility.DISMISSED || visibility == PlayerVisibility.HIDDEN;
        }
        return false;
    }

    @Override
    public final boolean handleKeyDown(int keyCode, KeyEvent event) {
        int handled;
        // Key 0, KEYCODE_UNKNOWN, is never handled. Non-system keys are handled, as are headset
        // hook (79), media record (130), media play (126) and media pause (127). Other system keys
        // count only within 85 to 91: media play-pause, stop, next, previous, rewind, fast-forward
        // and mute.
        if (keyCode != 0) {
            if (event.isSystem() && keyCode != 79 && keyCode != 130 && keyCode != 126 && keyCode != 127) {
                switch (keyCode) {
                    case 85:
                    case 86:
                    case 87:
                    case 88:
                    case 89:
                    case 90:
                    case 91:
                        handled = 1;
                        break;
                    default:
                        handled = 0;
                        break;
                }
            } else {
                handled = 1;
            }
        } else {
            handled = 0;
        }
        if (handled != 0) {
            showControls();
        }
        OverlayPanel panel = this.panelController;
        // A handled key retries a recoverable error when a panel exists. The D-pad arrow codes 19
        // to 22 are left out and fall through to the overlay view.
        if (panel != null && videoState.status == PlaybackStatus.RECOVERABLE_ERROR && handled != 0 && keyCode != 20
                && keyCode != 21 && keyCode != 22 && keyCode != 19) {
            panel.retry();
            return true;
        }
        // Keys reach the overlay view only after initialization.
        if (isOverlayInitialized) {
            if (overlayView.onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean handleKeyUp(int keyCode, KeyEvent event) {
        // Key-up events are forwarded the same way, only after initialization.
        if (isOverlayInitialized) {
            if (overlayView.onKeyUp(keyCode, event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setBackgroundPlayback(boolean isBackground) {
        this.isBackgrounded = isBackground;
    }

    @Override
    public final void onRetryRequested() {
        // With deferred binding, retry reopens the subscriptions that onActivityPause closed.
        if (ViewUtils.isDeferredBinding(chatListener)) {
            bindPlayerEvents();
        }
    }

    @Override
    public final EventStream getSurfaceStream() {
        PlayerConfigProto config = ConfigUtils.playerConfig(playerConfig);
        // With emitAllTapPoints every tap is emitted; otherwise consecutive equal points are
        // dropped.
        if (config != null && config.emitAllTapPoints) {
            return tapPoints;
        }
        return tapPoints.distinctUntilChanged();
    }

    @Override
    public final void onMiniPlayerVisibilityChanged(int visibility, boolean suppressHide) {
        MiniPlayerController miniPlayer = this.miniPlayerController;
        // Builds the overlay only when the mini player is visible, and returns while it is still
        // missing. The mini player view is added once, and the time bar is brought back in front
        // of it.
        if (isOverlayMissing(miniPlayer.isVisible())) {
            return;
        }
        ControlsStateBus bus = this.controlsStateBus;
        Boolean visible = miniPlayer.isVisible();
        bus.miniPlayerVisible.publish(visible);
        if (miniPlayer.isVisible()) {
            if (miniPlayer.view().getParent() == null) {
                overlayView.addView(miniPlayer.view());
                this.timeBarView.bringToFront();
            }
        } else if (!suppressHide && wasMiniPlayerVisible != miniPlayer.isVisible()) {
            scheduleHideControls();
        }
        wasMiniPlayerVisible = miniPlayer.isVisible();
    }

    @Override
    public final Optional getTouchTarget(Point point) {
        // Touches inside the boundary band at the top or bottom go to the wrapper itself, and
        // touches between the bands look for a touchable descendant. Example: height 600 with
        // boundary 40 searches y from 41 to 559. Before the wrapper exists the result is empty.
        int boundary = context.getResources()
                .getDimensionPixelSize(anddea.youtube.R.dimen.controls_overlay_overlap_boundary);
        if (overlayWrapper == null) {
            return Optional.empty();
        }
        if (point.y > boundary && point.y < overlayWrapper.getHeight() - boundary) {
            return Optional.ofNullable(ViewUtils.findTouchTarget(overlayWrapper, point, new TouchableFilter(2), true));
        }
        return Optional.of(overlayWrapper);
    }

    @Override
    public final void showErrorMessage(String message, boolean retryable) {
        showError(message, null, null, null, retryable);
    }

    @Override
    public final void onLoadingStateChanged(boolean isLoading) {
        // Publishes the loading state. Any loading change while playing, with controls not at
        // state 0, hides them with the fast fade when allowed.
        overlayRegistry.loadingState.publish(isLoading);
        if (videoState.status == PlaybackStatus.PLAYING && overlayState != 0 && canHideControls()) {
            cancelScheduledHide();
            hideControlsDefault();
        }
    }

    @Override
    public final void onTitleChanged(CharSequence title) {
        titleSubject.publish(title);
    }

    @Override
    public final void setPlayerActive(boolean active) {
        // Only a change publishes autoplay state and refreshes the controls without animation.
        if (this.isAutoPlaying == active) {
            return;
        }
        this.isAutoPlaying = active;
        controlsStateBus.autoPlaying.publish(active);
        refreshControls(false);
    }

    @Override
    public final void applyPlayerExtras(Map extras) {
        // Extras go onto the shared request only for a visible, non-PiP player in view-state mode,
        // or for a non-minimized watch player in the other mode. The request listener is then
        // notified.
        PlayerInteractionController interaction = this.playerInteractionController;
        if (interaction.flags.usePlayerViewState()) {
            PlayerViewState viewState = interaction.viewState;
            if (viewState == null) {
                return;
            }
            PlayerVisibility visibility = viewState.visibility;
            if (visibility == null || visibility == PlayerVisibility.HIDDEN || visibility == PlayerVisibility.DISMISSED
                    || viewState.isInPip) {
                return;
            }
        } else {
            PlayerType type = interaction.playerType;
            if (type == null || !type.isWatchPlayer() || type.isMinimized()) {
                return;
            }
        }
        PlayerRequest request = interaction.request;
        request.extras = extras;
        interaction.requestListener.onRequest(request);
    }

    @Override
    public final void hideIfNotWatching() {
        // Hides unless autoplay is on or watch-page subscriptions are disabled.
        if (!isAutoPlaying && !clientFlags.disableWatchPageSubscriptions()) {
            hideControls();
        }
    }

    @Override
    public final void showErrorWithSpans(ErrorDetails errorDetails, boolean retryable) {
        // Formats the title, message and subtitle, each falling back to the default formatted text
        // when missing, and shows them with the details.
        FormattedText titleText = errorDetails.title;
        FormattedText title = titleText == null ? FormattedText.DEFAULT_INSTANCE : titleText;
        TextFormatter formatter = this.textFormatter;
        Spanned titleSpans = TextFormatting.format(title, formatter);
        FormattedText messageText = errorDetails.message;
        Spanned messageSpans = TextFormatting.format(messageText == null ? FormattedText.DEFAULT_INSTANCE : messageText, formatter);
        FormattedText subtitleText = errorDetails.subtitle;
        showError(titleSpans, messageSpans,
                TextFormatting.format(subtitleText == null ? FormattedText.DEFAULT_INSTANCE : subtitleText, formatter),
                errorDetails, retryable);
    }

    @Override
    public final void onPlaybackProgressExtended(long currentTimeMs, long minimumTimeMs, long bufferedTimeMs,
            long maximumTimeMs, long extendedTimeMs) {
        // These assignments map the arguments as onPlaybackProgress does, except that durationMs
        // gets the extended time.
        bufferedMs = bufferedTimeMs;
        loadedMs = minimumTimeMs;
        positionMs = currentTimeMs;
        durationMs = extendedTimeMs;
        SeekPreviewState seekState = pendingSeekState;
        boolean active = seekState.active;
        ControlsPresenter presenter = this.playerInteractionController;
        // During a seek preview the presenter gets the extended time as its last value. Otherwise
        // it gets both the maximum and the extended time.
        if (active) {
            presenter.updateProgress(currentTimeMs, seekState.startMs, seekState.endMs, extendedTimeMs);
        } else {
            presenter.updateProgress(currentTimeMs, minimumTimeMs, bufferedTimeMs, maximumTimeMs, extendedTimeMs);
        }
        scrubState.setPosition(currentTimeMs);
    }

    public final int getBottomUiSize() {
        // Returns the modern size minus any accessibility inset, or the default size. Example:
        // modern 120 px with a 24 px inset returns 96 px. Both resources are read on every call.
        PlayerConfigProto adConfig = playerConfig.b().adConfig;
        PlayerConfigProto config = adConfig == null ? PlayerConfigProto.DEFAULT : adConfig;
        Context ctx = context;
        boolean modernBottomUi = config.modernBottomUi;
        int modernSize = ctx.getResources()
                .getDimensionPixelSize(anddea.youtube.R.dimen.modern_controls_overlay_bottom_ui_size);
        AccessibilityInsets helper = this.accessibilityHelper;
        if (helper.hasInset()) {
            modernSize -= helper.insetSize();
        }
        int defaultSize = ctx.getResources()
                .getDimensionPixelSize(anddea.youtube.R.dimen.controls_overlay_bottom_ui_size);
        if (modernBottomUi) {
            return modernSize;
        }
        return defaultSize;
    }

    @Override
    public final ViewGroup getOverlayViewGroup() {
        // Builds the views if needed, so the wrapper returned exists.
        initializeOverlayViews();
        return overlayWrapper;
    }

    @Override
    public final EventStream getPlaybackEvents() {
        // Latest-value playback stream, built the same way as the one combined in
        // bindPlayerEvents.
        return playbackSubject.asStream().toFlow(BackpressureMode.LATEST);
    }

    public final void attachView(View view) {
        viewBinder.bind(view);
    }
}
