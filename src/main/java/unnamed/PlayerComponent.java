/*
 * Builds and holds the pieces of the player overlay for one activity. The constructor makes the
 * parts shared across the overlay and wires them to the app-scoped player and experiment flags.
 * controls() later builds the playback controls overlay once from those parts and caches it.
 * Building the overlay also links it back into this component: the panel, the learn-more taps, the
 * app player's ad and video state streams, and the overlay owner that the time bar binder already
 * holds.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.Optional;

/**
 * The component of the activity's player overlay: the activity's and the app's components
 * (activity, app), the parts of the player that the overlay's pieces share, made once, and the
 * controls overlay, made from them the first time it is asked for.
 */
public final class PlayerComponent {
    public final ActivityComponent activity;
    public final AppComponent app;
    final InteractionTracker player;
    final Context context;
    final ControlsStateBus bus = new ControlsStateBus();
    final ScrubStateModel scrubState = new ScrubStateModel();
    final TimeBarView timeBarView;
    final OverlayStateBinder overlayStateBinder = new OverlayStateBinder();
    final OverlayLayoutHelper layoutHelper = new OverlayLayoutHelper();
    final PlayerPool playerPool;
    final OverlayPositioner positioner;
    final OverlayPanel panel;
    final InitializationGate initGate = new InitializationGate();
    final GestureListenerRegistry gestures = new GestureListenerRegistry();
    final OverlayOwner owner = new OverlayOwner();
    final TimeBarBinder timeBarBinder;
    private PlayerOverlayPlaybackControls controls;

    PlayerComponent(ActivityComponent activity) {
        this.activity = activity;
        this.app = activity.appComponent;
        this.context = activity.activity;
        // The player comes from the app component, so it outlives this activity; the subscriptions
        // in controls() depend on that.
        this.player = app.playerPosition;
        // The time bar view is made before timeBarBinder, which receives it.
        timeBarView = new TimeBarView(context, scrubState, player);
        playerPool = new PlayerPool(app.experimentFlags);
        // playerPool must exist before the positioner, which takes it.
        positioner = new OverlayPositioner(new StateSource(layoutHelper.primary), playerPool);
        panel = new OverlayPanel(player);
        // The fast fade duration from resources is handed to the time bar host.
        int fade = context.getResources().getInteger(anddea.youtube.R.integer.fade_duration_fast);
        // Gets the same bus, layout helper, time bar view and owner as the controls built later,
        // so both sides share one state. The owner has no context until controls() runs.
        timeBarBinder = new TimeBarBinder(new TimeBarHost(fade, new TimeBarSettings(), app.interactionLogger, new AdEventContext(),
                new ControlsBinder(bus), layoutHelper, app.experimentFlags, new ScrubbingPreviewFactory(), timeBarView,
                bus.playbackState, owner));
    }

    /** The controls overlay, made on the first call and kept. */
    PlayerOverlayPlaybackControls controls() {
        // Later calls return the first overlay. Only this method assigns the field, so the overlay
        // lives as long as this component.
        if (controls != null) {
            return controls;
        }
        ExperimentFlags flags = app.experimentFlags;
        InteractionLogger logger = app.interactionLogger;
        AdSettings settings = app.playerSettings;
        IconResolver icons = new IconResolver();
        // One reference to this component, passed to the overlay below in several places.
        ComponentRef self = new ComponentRef(this);
        WatchPageModel watchPage = new WatchPageModel(player);
        PlayerViewStateSource viewStates = new PlayerViewStateSource();
        // The gesture registry is handed out through this supplier as well as directly.
        LazyProvider gesturesRef = () -> gestures;
        OverlayButtonCoordinator coordinator = new OverlayButtonCoordinator(context, bus, player, settings,
                new IconFactoryDeps(ThemeSource::new, context::getMainExecutor, () -> logger), positioner,
                new ButtonsPanel(bus, player), new TitleController(context, player.titles),
                new ZoomIndicator(player, playerPool, ElementBinderFactory::new, logger), icons, logger, flags);
        // Providers written as constructor references, such as InlinePlaybackState::new, make a
        // new object on every call. The lambdas return the single instances made above.
        PlayerInteractionFactory interaction = new PlayerInteractionFactory();
        interaction.contextProvider = () -> context;
        interaction.responseSourceProvider = () -> new PlayerResponseSource(app.playerStateHolder);
        interaction.timeBarViewProvider = () -> timeBarView;
        interaction.inlineStateProvider = InlinePlaybackState::new;
        interaction.inlineHelperProvider = InlineOverlayHelper::new;
        interaction.controlsConfigProvider = ControlsConfigSource::new;
        interaction.playerEventsProvider = () -> player.playerTypes;
        interaction.scrubStateProvider = () -> scrubState;
        interaction.buttonsHelperProvider = OverlayButtonsHelper::new;
        interaction.watchPageProvider = () -> watchPage;
        interaction.playbackEventsProvider = () -> player;
        interaction.viewStateSourceProvider = () -> viewStates;
        interaction.endpointResolverProvider = EndpointResolver::new;
        // The same flags object answers both as experiment flags and as layout flags, here and in
        // the zoom factory.
        interaction.experimentFlagsProvider = () -> flags;
        interaction.layoutFlagsProvider = () -> flags;
        interaction.initGateProvider = () -> initGate;
        interaction.playerConfigProvider = () -> settings;
        ZoomOverlayFactory zoom = new ZoomOverlayFactory();
        zoom.contextProvider = () -> context;
        zoom.flagsProvider = () -> flags;
        zoom.layoutFlagsProvider = () -> flags;
        zoom.gateProvider = () -> initGate;
        zoom.hapticsProvider = HapticsHelper::new;
        zoom.zoomLoggerProvider = () -> logger;
        zoom.zoomSettingsProvider = () -> settings;
        zoom.zoomStateProvider = () -> player;
        // One registry, reached through two suppliers in the overlay below, so both see the same
        // multiviews.
        MultiviewRegistry multiviews = new MultiviewRegistry();
        // The supplier () -> controls reads the field only when it is called. The field is set
        // only after this constructor returns, so a call made during construction gets null.
        controls = new PlayerOverlayPlaybackControls(context, gestures, new ScrimController(bus),
                new VisibilityEvents(player.miniPlayerStates), timeBarView, new TimeBarModel(), () -> controls,
                new PlayerButtonsController(player, flags, icons, new StateSource(bus.playbackState),
                        new StateSource(player.navigationStates)),
                logger, new OverlayHolder(), new GestureHandler(player, Duration.ofSeconds(10)), () -> watchPage, coordinator,
                new DependencyProviders(() -> timeBarView, () -> context, OverlayProvider::new, () -> logger, () -> flags,
                        () -> playerPool, () -> flags, OverlayProvider::new, () -> player),
                new DependencyProviders(() -> logger, () -> settings, () -> bus, OverlayProvider::new, () -> flags,
                        () -> player, Optional::empty, () -> player, () -> icons),
                new ElementBinderFactory(), overlayStateBinder, new OverlayStateSource(), new OverlayBackgroundPolicy(),
                new VideoZoomController(() -> player), flags, new FullscreenListener(context), new OverlayTapListener(),
                positioner, new MiniPlayerController(player, context), player, new PlaybackMonitor(player, flags, bus),
                new PlaybackSessionSource(player), context.getMainExecutor(), settings, settings,
                new AccessibilityInsets(context), new OptionalOverlay(logger), new OptionalOverlay(logger),
                new TimebarOverlayManager(bus), layoutHelper, new TextFormatter(), () -> multiviews,
                new OverlayEventsHolder(), new View[0], new ToastState(), bus, new AdPolicy(), new TouchBlocker(),
                OverlayEventBus::new, interaction,
                new DependencyProviders(() -> player, () -> player.videoStates, () -> logger, () -> bus, () -> flags,
                        () -> new SheetController() { }, CaptionsSource::new, () -> initGate, () -> logger),
                new Handler(Looper.getMainLooper()), player, new PlayerPreferences(), scrubState,
                new FineScrubbingController(scrubState, initGate), flags, flags, player.playerTypes, self,
                new PlaybackViewHolder(), self, flags, self, flags, flags, new OverlayEventBus(), self,
                new BigBoardsController(), new FilmStripController(), new MultiviewOverlay(), () -> multiviews,
                new PanelSource(), () -> timeBarView, new OverlayDependencies(), flags, initGate, () -> player,
                gesturesRef, self, new OverlayRequestSource(), zoom, new LifecycleRegistrar(), () -> playerPool,
                () -> new VisibilitySource(player), () -> new AudioState(context), () -> new PipStateSource(player),
                () -> new DeviceState(context), PanelEvents::new);
        // These are set after construction, so the overlay's constructor cannot rely on the panel
        // or on learn-more taps being wired.
        controls.panelController = panel;
        // Each learn-more tap calls visitAdvertiser on the player.
        controls.learnMoreController.clicks.subscribe(tap -> player.visitAdvertiser());
        // The app's player outlives the activity, so these go when the activity is destroyed.
        activity.appSubscriptions.addAll(player.adStates.subscribe(controls.learnMoreController.visibilityChanges::publish),
                player.videoStates.subscribe(controls.playbackSubject::publish));
        // Setting owner.context last gives the owner, which was handed to the time bar in the
        // constructor, a finished overlay to refer to.
        owner.context = controls;
        return controls;
    }
}
