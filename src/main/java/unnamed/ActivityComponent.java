package unnamed;

import anddea.youtube.R;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.app.common.player.overlay.YouTubePlayerOverlaysLayout;
import com.google.android.apps.youtube.app.common.ui.inline.InlinePlayerContainer;

import java.time.Clock;
import java.util.Optional;

/**
 * The component of one activity, made by HostActivity from the app component.
 */
public class ActivityComponent {
    public final AppComponent appComponent;
    public final Activity activity;
    private final EventBus activityEventBus = new EventBus();
    /** What this activity's overlays follow of the app's streams; let go when the activity is destroyed. */
    public final DisposableBag appSubscriptions = new DisposableBag(0);
    public final LazyProvider themedContextProvider = () -> new ThemedContextProvider(activity(), R.style.Theme_YouTube_SuggestedPlaylistVideos_Dark);
    public final LazyProvider contextProvider = this::activity;
    public final LazyProvider activityProvider = this::activity;
    public final LazyProvider errorReporterProvider = () -> appComponent().logger;
    public final LazyProvider chatThemeProvider = ChatTheme::new;
    /** What the scheduled events and co-stream end screens are made with. */
    public final LazyProvider thumbnailLoaderProvider = () -> new ThumbnailLoader(new ImageLoader(appComponent().imageLoader));
    public final LazyProvider executorProvider = () -> activity().getMainExecutor();
    public final SharedProviders sharedProviders = new SharedProviders(this::navigator, () -> appComponent().interactionLogger);
    public final LazyProvider endScreenControllerProvider = EndScreenController::new;
    /** What the player's controls overlay is made with: the parts of its player component. */
    public final LazyProvider overlayStateBinderProvider = () -> playerComponent().overlayStateBinder;
    public final LazyProvider timeBarViewProvider = () -> playerComponent().timeBarView;
    public final LazyProvider playerStateHelperProvider = () -> appComponent().playerPosition;
    public final LazyProvider playPauseStateHelperProvider = () -> appComponent().playerPosition;
    public final LazyProvider playPauseStateProvider = () -> appComponent().playerPosition.videoStates;
    public final LazyProvider controlsAnimatorProvider = ControlsAnimator::new;
    public final LazyProvider overlayControllerProvider = () -> playerComponent().controls();
    public final LazyProvider playerPoolProvider = () -> playerComponent().playerPool;
    public final LazyProvider viewBinderDepsProvider = () -> playerComponent().timeBarBinder;
    public final LazyProvider veTrackerProvider = () -> appComponent().interactionLogger;
    public final LazyProvider overlayPositionerProvider = () -> playerComponent().positioner;
    public final LazyProvider playPauseIconsProvider = IconResolver::new;
    public final LazyProvider panelProvider = () -> playerComponent().panel;
    public final LazyProvider initGateProvider = () -> playerComponent().initGate;
    public final LazyProvider itemRendererProvider = ElementBinderFactory::new;
    private PlayerComponent playerComponent;

    public ActivityComponent(AppComponent appComponent, Activity activity) {
        this.appComponent = appComponent;
        this.activity = activity;
    }

    public final Activity context() {
        return activity;
    }

    private Activity activity() {
        return activity;
    }

    private AppComponent appComponent() {
        return appComponent;
    }

    private PlayerComponent playerComponent() {
        if (playerComponent == null) {
            playerComponent = new PlayerComponent(this);
        }
        return playerComponent;
    }

    /**
     * The player's controls overlay, over the player's view given, attached to the player: it is
     * added to the view as the player first shows.
     */
    public PlayerOverlayPlaybackControls playerOverlayPlaybackControls(YouTubePlayerOverlaysLayout playerView) {
        PlayerOverlayPlaybackControls controls = playerComponent().controls();
        controls.setOverlaysLayout(playerView);
        controls.onPlayerAttached((HostActivity) activity);
        return controls;
    }

    public ThemeResource darkTheme() {
        return new ThemeResource(R.style.Theme_YouTube_SuggestedPlaylistVideos_Dark);
    }

    public EventBus eventBus() {
        return activityEventBus;
    }

    public LazyProvider textFormattingUtilProvider() {
        return TextFormattingUtil::new;
    }

    public ConnectionGate connectionGate() {
        return new ConnectionGate((HostActivity) activity);
    }

    public CommandResolver commandResolver() {
        return new CommandResolver(activity);
    }

    public Navigator navigator() {
        return new Navigator(commandResolver());
    }

    /** The controller of a chat action button, which runs its commands here. */
    public ChatActionController chatActionController() {
        return new ChatActionController(navigator(), commandResolver(), appComponent.interactionLogger,
                (ChatSession) appComponent.chatSessionProvider.get(), activity);
    }

    public ChatButtonViewHolder chatButtonViewHolder() {
        return new ChatButtonViewHolder(activity, new ItemBinderFactory(), new ItemViewFlags(appComponent.experimentFlags));
    }

    /** The presenter that shows a chat action's button in the holder. */
    public ChatButtonPresenter chatButtonPresenter(ChatButtonViewHolder holder) {
        return new ChatButtonPresenter(holder);
    }

    public WhosWatchingAdapter whosWatchingAdapter() {
        LazyProvider elementConverter = ElementConverter::new;
        LazyProvider imageLoader = () -> appComponent.imageLoader;
        LazyProvider thumbnailBinder = ThumbnailBinder::new;
        LazyProvider experimentFlags = () -> new ItemViewFlags(appComponent.experimentFlags);
        LazyProvider iconResolver = IconResolver::new;
        return new WhosWatchingAdapter(activity, appComponent.imageLoader, new EndpointResolver(),
                new AvatarItemPresenterFactory(elementConverter, imageLoader, thumbnailBinder, experimentFlags, iconResolver),
                new ChannelItemPresenterFactory(elementConverter, imageLoader, thumbnailBinder, experimentFlags, iconResolver),
                new AccountIdentityProvider(), new WhosWatchingListener(commandResolver()), appComponent.interactionLogger,
                new ItemUnbindContext());
    }

    /** The voice language row, bound into its container. */
    public VoiceLanguageController voiceLanguageController(LinearLayout container) {
        return new VoiceLanguageController(appComponent.experimentFlags, appComponent.voiceLanguageService, new LocaleProvider(),
                new ClientInfo(), appComponent.accessibilityListBuilder().build(), commandResolver(), (HostActivity) activity,
                container, appComponent.interactionLogger, activity.getFragmentManager(), new VoiceLanguageAdapter(activity));
    }

    /** The spacing between the rows of a drawer list. */
    public RecyclerView.ItemDecoration drawerSpacingDecoration() {
        return new DrawerSpacingDecoration(activity);
    }

    /** The row of a link result: its image, domain, title and call to action. */
    public ResultViewHolder linkResultViewHolder(ViewGroup parent) {
        return new ResultViewHolder(LayoutInflater.from(activity).inflate(R.layout.link_result_item, parent, false));
    }

    /** The row of a location search result, which tells the listener of its choice. */
    public ResultViewHolder locationResultViewHolder(ViewGroup parent, LocationItemListener listener, LocationItemBinder binder) {
        return new ResultViewHolder(LayoutInflater.from(activity).inflate(R.layout.location_search_item, parent, false), listener, binder);
    }

    /** A cell of the post image carousel; a button shows only where its action is given. */
    public PostImageCarouselCell postImageCarouselCell(int imageSize, boolean useAlternateIcon, Optional<Runnable> deleteAction,
            Optional<Runnable> editAction) {
        return new PostImageCarouselCell(activity, imageSize, useAlternateIcon, appComponent.drawableLoader(),
                appComponent.newIconsGate(), deleteAction, editAction);
    }

    /** The ids of the action bar's menu items. */
    public MenuItemIdRegistry menuItemIds() {
        return new MenuItemIdRegistry(appComponent.experimentFlags);
    }

    /** The item counts of the action bar's menu, by type. */
    public MenuItemIdRegistry menuItemSizes() {
        return new MenuItemIdRegistry();
    }

    public TvSignInFlow tvSignInFlow() {
        return new TvSignInFlow((HostActivity) activity, appComponent.mdxController);
    }

    /** A playlist video row, with the app's image loader, offline store, flags and element runtime. */
    public PlaylistVideoItemViewHolder playlistVideoItemViewHolder() {
        ImageBindingFactory images = appComponent.imageLoader;
        CommandResolver resolver = commandResolver();
        ContextMenuHelper menus = new ContextMenuHelper();
        ItemViewFlags itemFlags = new ItemViewFlags(appComponent.experimentFlags);
        ElementEnvironment elements = new ElementEnvironment(ThemeAttrResolver.resolveColor(activity, R.attr.ytTextPrimary));
        return new PlaylistVideoItemViewHolder(activity, images, resolver, images, new ButtonControllerFactory(),
                new ImpressionTracker(), new ItemUnbindContext(), new CommandRunner(resolver), menus,
                new MenuHelperFactory(menus, resolver), appComponent.offlineHelper, new EventInterceptor(), new ConfigFlags(),
                itemFlags, itemFlags, new AdapterConfig(), () -> elements, new ElementResolver(),
                () -> appComponent.interactionLogger, appComponent.experimentFlags, new ElementsConfig(),
                () -> new InlineElementPresenter(activity, elements));
    }

    // Section headers and the compact channel row.
    public SectionHeaderPresenter sectionHeaderPresenter() {
        return new SectionHeaderPresenter(activity, new DefaultContentViewHolder(activity),
                new LayoutExperimentFlags(appComponent.experimentFlags));
    }

    /** menuMode 0 gives the section title menu header, any other the section menu header with buttons. */
    public SectionMenuHeaderPresenter sectionMenuHeaderPresenter(int menuMode) {
        MenuPresenterFactory menus = new MenuPresenterFactory(activity, commandResolver());
        if (menuMode != 0) {
            return new SectionMenuHeaderPresenter(activity, new ButtonPresenterFactory(activity, commandResolver()),
                    new HeaderViewDecorator(), menus, menuMode);
        }
        return new SectionMenuHeaderPresenter(activity, menus, new DefaultContentViewHolder(activity), 0);
    }

    public CompactChannelRendererPresenter compactChannelPresenter() {
        return new CompactChannelRendererPresenter(activity, new ImageLoader(appComponent.imageLoader), new ViewSlot(),
                new ContentBinderFactory(commandResolver()), new MenuBinder(commandResolver()), new MetadataBadgeFactory(),
                new SubscribeButtonHelperFactory(activity, appComponent.subscriptionService),
                new SubscriptionNotificationFactory());
    }

    /** The immersive live chat on the chat views under rootView, whose parent holds the widget overlays. */
    public LiveChatImmersivePresenter liveChatImmersivePresenter(View rootView) {
        AppComponent app = appComponent;
        ExperimentFlags flags = app.experimentFlags;
        LazyProvider feed = app.chatSessionProvider;
        return new LiveChatImmersivePresenter(activity, app.chatSession, new ThemeController(), (HostActivity) activity,
                new TimeSource(Clock.systemDefaultZone()), new FeedActionHandler(), feed, feed, new ChatAdapterFactory(),
                new InputPresenterFactory(this), new ReactionsPresenterFactory(this),
                new SwipeableControllerFactory(this, this::navigator), app.playerEventStream, new ImmersiveComponentFactory(this), new WidgetOverlayFactory(), flags,
                new ImmersiveChatConfig(flags), new FeedDependencies(), new ImmersiveComponentFactory(this),
                new ChatLoggingContext(), rootView, new PlayerEvents(app.playerPosition, app.playerSettings));
    }

    /** The live chat presenter used while chat is off, on the container of the widget overlays. */
    public NoOpLiveChatPresenter noOpLiveChatPresenter(View containerView) {
        return new NoOpLiveChatPresenter((HostActivity) activity, new WidgetOverlayFactory(), containerView);
    }

    /**
     * The live chat's emoji picker, offering the emoji given, written in the input field: mode 0
     * binds them as given, with the keyboard and backspace buttons; any other mode through a provider.
     */
    public EmojiPickerControllerFactory emojiPickerControllerFactory(EmojiPickerRenderer emoji, EditText input, int mode) {
        EmojiPickerBinder binder = new EmojiPickerBinder(input);
        return mode == 0 ? new EmojiPickerControllerFactory(binder, emoji, 0)
                : new EmojiPickerControllerFactory(() -> emoji, binder, mode);
    }

    /** The handler of failed background play on the app's player, following this activity's stops. */
    public PlaybackFailureHandler playbackFailureHandler() {
        AppComponent app = appComponent;
        TimeSource clock = new TimeSource(Clock.systemUTC());
        return new PlaybackFailureHandler(new ComponentContext(activity), new PlayerEvents(app.playerPosition, app.playerSettings),
                new TimeProvider(), new BackgroundFailureController((HostActivity) activity, clock, app.playerSettings,
                        app.playerPosition, new BackgroundPromptStore(), app.accountService, app.interactionLogger),
                new BackgroundFailureNotifier(activity.getApplicationContext(), IntentDecorator::new, new ImageLoader(app.imageLoader)),
                new BackgroundAttemptTracker(clock, app.playerSettings, app.interactionLogger, app.playerPosition.backgroundFailures),
                app.interactionLogger);
    }

    // The inline (muted) player of the feed, on the app's player: its controls and its holder.
    private WatchController watchController;

    /**
     * The muted inline player's controls, built into the inline player's view given (over its
     * overlay view) and told of the app's player's events.
     */
    public InlineMutedControlsOverlay inlineMutedControlsOverlay(InlinePlayerContainer inlinePlayer) {
        AppComponent app = appComponent;
        ExperimentFlags flags = app.experimentFlags;
        InlinePlaybackConfig config = new InlinePlaybackConfig(flags);
        InlinePlayerHost host = new InlinePlayerHost(app.playerPosition, inlinePlayer);
        if (watchController == null) {
            watchController = new WatchController(app.playerPosition, flags);
        }
        WatchController watch = watchController;
        LazyProvider subtitles = () -> inlinePlayer.findViewById(R.id.inline_subtitles);
        FeatureGate content = () -> flags.isEnabled(45414011L, true);
        InlineMutedControlsOverlay overlay = new InlineMutedControlsOverlay(activity, subtitles, () -> watch, app.playerSettings,
                new VisibilityTracker(app.interactionLogger), new VisibilityTracker(app.interactionLogger), (HostActivity) activity,
                app.playerPosition, inlinePlayer, host, new VisualElementRegistry(), flags, config, new LifecycleRegistry(activity),
                new TimeBarSupport(), new ScrubbingPreviewFactory(), new QuickSeekController(flags), flags, subtitles,
                Optional.empty(), new PreviewOptions(), new PlaybackSettingsStore(), config, playerPoolProvider,
                activity.getMainExecutor(), new ViewportMonitor(), () -> content, playerComponent().playerPool);
        host.addListener(overlay);
        overlay.attach((ViewGroup) inlinePlayer.overlayView);
        return overlay;
    }

    /** The holder that moves the inline player's view given into containers and out. */
    public InlinePlayerHolder inlinePlayerHolder(InlinePlayerContainer inlinePlayer) {
        ExperimentFlags flags = appComponent.experimentFlags;
        InlinePlayerHolder holder = new InlinePlayerHolder();
        holder.playerState = new InlinePlayerState(() -> new InlinePlaybackConfig(flags), inlinePlayer, flags);
        return holder;
    }

    // The short-video (reel) overlay over the app's player.
    public final LazyProvider commandHandlerProvider = () -> new OverlayButtonHandler(appComponent().interactionLogger);
    public final LazyProvider downloadServiceProvider = () -> appComponent().offlineHelper;
    public final LazyProvider interactionLoggerProvider = this::activity;

    /**
     * The short-video overlay of a feed of reelCount reels, inflated over the player's view given (in
     * its parent, a frame layout) and told of the app's player's progress, buffering and states.
     */
    public ReelPlayerOverlay reelPlayerOverlay(View playerView, int reelCount) {
        AppComponent app = appComponent;
        InteractionTracker player = app.playerPosition;
        ShortsFlags flags = (ShortsFlags) app.flagsProvider.get();
        HostActivity host = (HostActivity) activity;
        ReelPlayerLayoutController layout = new ReelPlayerLayoutController(playerView, player);
        ReelComponentFactory components = new ReelComponentFactory(new ReelComponent(app, this));
        ReelPlayerOverlay overlay = new ReelPlayerOverlay(activity, player, host, new VideoInteractionsController(),
                new ReelTimeline(player, reelCount), components, new FrameSnapshotController(),
                reel -> new ReelActionController(reel.findViewById(R.id.reel_right_dyn_bar)), layout, new ReelVisibilityCoordinator(),
                flags, flags, () -> player.videoStates, () -> player.playerTypes, new OverlayAdapter(), player,
                (OverlayButtonHandler) commandHandlerProvider.get(), () -> Optional.of(activity.getWindow()), new TapFeedbackFactory(),
                source -> new ReelDecor(), new OverlayState(), components, host, () -> player.pictureInPicture,
                activity.getMainExecutor(), player, Optional.of(player), () -> AccessibilityUtils.observe(activity),
                app.interactionLogger, new InteractionRegistrar(),
                state -> layout.setOverlayShown(state == ReelContentContextualState.REEL_CONTENT_CONTEXTUAL_STATE_ACTIVE),
                new AppSettings(activity.getSharedPreferences("app_settings", Activity.MODE_PRIVATE)),
                () -> (EntityLoggerFactory) key -> () -> host);
        ViewGroup parent = (ViewGroup) playerView.getParent();
        parent.addView(overlay, parent.indexOfChild(playerView) + 1, overlay.createLayoutParams());
        appSubscriptions.addAll(player.progress.subscribe(progress -> overlay.onProgressUpdate((PlaybackProgress) progress)),
                player.bufferingStates.subscribe(buffering -> {
                    if ((Boolean) buffering) {
                        overlay.onBufferingStarted();
                    }
                }),
                player.videoStates.subscribe(state -> overlay.onPlaybackStateChanged(((PlaybackState) state).status.ordinal())));
        return overlay;
    }

    // The engagement panels, their scrim, the multitask panel and the seek hints.
    /** The app engagement panel's parts: its visibility, its source, the panels open, whether it is open and shown. */
    public final PanelVisibilityTracker panelVisibility = new PanelVisibilityTracker();
    public final EngagementSource engagementSource = new EngagementSource();
    public final PanelRegistry panelRegistry = new PanelRegistry();
    public final PanelStateController panelState = new PanelStateController();
    public final PanelDisplayController panelDisplay = new PanelDisplayController();
    /** Which seek hint shows, for the player's other overlays. */
    public final ScrubbingHints scrubbingHints = new ScrubbingHints();
    public final VideoStatsManager videoStats = new VideoStatsManager();
    private EngagementPanels engagementPanels;

    /** The activity's engagement panels, which engagement panel actions show. */
    public EngagementPanels engagementPanels() {
        if (engagementPanels == null) {
            engagementPanels = new EngagementPanels(activity, appComponent.interactionLogger);
        }
        return engagementPanels;
    }

    /** The engagement panel's scrim over the player's view given; its opacity is its scrim state's level (percent). */
    public EngagementScrimOverlay engagementScrimOverlay(YouTubePlayerOverlaysLayout playerView) {
        EngagementScrimOverlay scrim = new EngagementScrimOverlay(activity, appComponent.experimentFlags);
        scrim.setOverlaysLayout(playerView);
        scrim.scrimStateHolder.subscribe(level -> scrim.getOverlayViewGroup().setAlpha((Integer) level / 100f));
        return scrim;
    }

    /** The app engagement panel's controller, over the container of its wrapper, in this activity's lifecycle. */
    public AppEngagementPanelController appEngagementPanelController(ViewGroup container) {
        PanelLifecycle.follow(activity);
        return new AppEngagementPanelController(container, new PanelHost(), panelVisibility, engagementSource, panelRegistry,
                panelState, panelDisplay, appComponent.experimentFlags);
    }

    /** The multitask panel of a connected cast device, run through the command resolver into the engagement panels. */
    public MultitaskPanel multitaskPanel() {
        return new MultitaskPanelController(activity, new com.google.android.libraries.blocks.Container(), commandResolver(),
                appComponent.mdxSessionController(), engagementPanels(), appComponent.experimentFlags);
    }

    /** The seek hints' controller over the player's view given, on the app's player, for this activity's life. */
    public LeaveBehindStateController seekHintsController(View playerView) {
        return new LeaveBehindStateController(appComponent.interactionLogger, scrubbingHints, videoStats, activity,
                () -> new LifecycleRegistry(activity), () -> playerView, appComponent.playerPosition);
    }

    // The inline feed item: one lifecycle plays the items inline on the app's player.
    private com.google.android.apps.youtube.app.common.ui.inline.InlinePlaybackLifecycleController inlinePlayback;

    /**
     * A sponsored feed item shown inline; with the inline player's view given, its full-bleed layout
     * has a surface that the player is moved into (reparented). useAdOverlay gives landscape items the
     * promoted layouts, which carry the ad's overlay.
     */
    public InlineAdBadgeController inlineAdBadgeController(InlinePlayerContainer inlinePlayer, boolean useAdOverlay) {
        if (inlinePlayback == null) {
            inlinePlayback = new com.google.android.apps.youtube.app.common.ui.inline.InlinePlaybackLifecycleController(appComponent.playerPosition);
        }
        return new InlineAdBadgeController(activity, new DefaultContentViewHolder(activity), inlinePlayback,
                new ControllerDependencies(this), appComponent.playerSettings::b, new InlineExperimentFlags(appComponent.experimentFlags),
                Optional.ofNullable(inlinePlayer).map(this::inlinePlayerHolder), useAdOverlay);
    }

    // The ad call-to-action overlays, on the app's player and its controls' bus; the ad
    // host stand-in hands them the ads' messages.
    /**
     * The ad overlay over the player's view given: it binds each message of the ad host with the
     * presenter of its type (an overlay, a call-to-action, a compact ad; a call-to-action with its
     * context, the leave-behind card) and places it; its visibility follows the player's status.
     */
    public AdCtaOverlayPresenter adCtaOverlayPresenter(YouTubePlayerOverlaysLayout playerView) {
        AppComponent app = appComponent;
        ImageLoader images = new ImageLoader(app.imageLoader);
        AdCtaOverlayPresenter presenter = new AdCtaOverlayPresenter(activity, app.adHost.messages,
                new DefaultAdOverlay(activity, images, app.interactionLogger), new VideoAdOverlay(activity, images, app.interactionLogger),
                collapsibleAdCtaOverlay(), new LeaveBehindAdOverlay(activity, images, new CtaPresenterFactory(),
                        new AccessibilityState(activity, app.experimentFlags), app.playerSettings, app.interactionLogger,
                        new AdEventContext(commandResolver()), app.experimentFlags, this::commandResolver),
                new CompactAdOverlay(activity, images, app.interactionLogger), app.playerStatus,
                playerComponent().controls().learnMoreController, playerComponent().bus, app.playerSettings);
        presenter.setOverlaysLayout(playerView);
        appSubscriptions.add(app.playerStatus.stateChanges.subscribe(status -> presenter.isReady()));
        return presenter;
    }

    /**
     * The ad overlay that shows a call-to-action (or a compact ad) and a survey together, over the
     * player's view given, as the ad host hands them; its visibility follows the player's status.
     */
    public CompositeAdOverlay compositeAdOverlay(YouTubePlayerOverlaysLayout playerView) {
        AppComponent app = appComponent;
        CtaOverlayHolder cta = new CtaOverlayHolder(app.adHost.messages, playerComponent().bus, app.playerSettings, app.playerStatus,
                playerComponent().controls().learnMoreController, collapsibleAdCtaOverlay(),
                new CompactAdOverlay(activity, new ImageLoader(app.imageLoader), app.interactionLogger));
        CompositeAdOverlay overlay = new CompositeAdOverlay(activity, app.adHost.messages, app.playerSettings, cta,
                new CompactSurveyPresenter(activity, app.playerSettings));
        overlay.setOverlaysLayout(playerView);
        appSubscriptions.add(app.playerStatus.stateChanges.subscribe(status -> overlay.isReady()));
        return overlay;
    }

    private CollapsibleAdCtaOverlay collapsibleAdCtaOverlay() {
        AppComponent app = appComponent;
        InteractionTracker player = app.playerPosition;
        ControlsStateBus bus = playerComponent().bus;
        return new CollapsibleAdCtaOverlay(activity, new CtaPresenterFactory(), new ImageLoader(app.imageLoader), app.iconProvider(),
                player, player, app.interactionLogger, app.logger, app.experimentFlags, app.playerStatus, new PlayerLayoutState(activity),
                bus, new TaskScheduler(), app.scheduledExecutor, app.playerSettings,
                app.experimentFlags, new AdEventContext(commandResolver()), player, () -> bus, new ScrubbingController(bus));
    }

    // The trim screen, over a recording given.
    /** The trim screen's controller over the recording: its player's position and the end sought. */
    public TrimController trimController(CreationSession recording) {
        TrimController trim = new TrimController(recording);
        appSubscriptions.add(appComponent.playerPosition.progress.subscribe(
                p -> trim.positionSource.publish(java.time.Duration.ofMillis(((PlaybackProgress) p).positionMillis))));
        return trim;
    }

    /** The trim screen's header in the container; its progress container gets the multi-segment progress. */
    public TrimHeaderPresenter trimHeaderPresenter(ViewGroup container, TrimController trim) {
        AppComponent app = appComponent;
        java.util.concurrent.Executor ui = activity.getMainExecutor();
        CreationSession recording = trim.recording;
        return new TrimHeaderPresenter(container,
                new RendererBinder(parent -> new MultiSegmentProgressPresenter(parent, trim.streams, ui, recording)), ui, ui,
                trim.streams, trim, new SourceSelector(), new ItemViewFlags(app.experimentFlags), recording, eventBus(),
                new RendererBinder(parent -> trimFooterPresenter(parent, trim)), app.logger, textFormattingUtilProvider(),
                () -> Optional.of(recording), app.interactionLogger, new TimeProvider(), app.playerPosition, new EditorEnvironment());
    }

    /** The trim screen's footer in the container: its hint and finish button. */
    public TrimFooterPresenter trimFooterPresenter(ViewGroup container, TrimController trim) {
        AppComponent app = appComponent;
        return new TrimFooterPresenter(container, trim, () -> app.experimentFlags, trim.streams, activity.getMainExecutor(),
                () -> Optional.of(trim.recording), new ItemViewFlags(app.experimentFlags), trim.recording, new EditorEnvironment());
    }

    // The fine-scrubbing film strip and the caption rows.
    /**
     * The film strip of the playing video in the list given: its items follow the player's
     * storyboard and chapters; a touched thumbnail seeks the player.
     */
    public FilmStripAdapter filmStripAdapter(RecyclerView strip) {
        InteractionTracker player = appComponent.playerPosition;
        FilmStripAdapter adapter = new FilmStripAdapter((HostActivity) activity, (ThumbnailLoader) thumbnailLoaderProvider.get(),
                new FilmStripComponents(), player::seekTo);
        strip.setAdapter(adapter);
        playerComponent().controls().filmStripController.attach(adapter, player);
        return adapter;
    }

    /**
     * A row of a list of captions in the list given: type 0 shows a segment's time range, any other
     * edits a caption through its controller, made from the captions component.
     */
    public CaptionSegmentViewHolder captionSegmentViewHolder(ViewGroup list, int type) {
        return type == 0 ? new CaptionSegmentViewHolder(list, 0)
                : new CaptionSegmentViewHolder(list, new CallbackHolder(new CaptionsComponent(appComponent, this)), type);
    }

    // The short-video editor's timeline.
    /** The last editor made, whose inline panel an open-editor-panel command opens. */
    public EditorComponent editor;

    /** The editor open on the project given, its music picker showing the library given. */
    public EditorComponent editorComponent(EditingProject project, AudioPickerState audio, java.util.List<String> musicLibrary) {
        editor = new EditorComponent((HostActivity) activity, project, audio, musicLibrary, commandResolver(), appComponent.experimentFlags);
        return editor;
    }

    // The camera preview.
    /** Fills the camera preview's fields as it is made: the flags that pick its preview. */
    public void inject(com.google.android.libraries.youtube.edit.camera.CameraXView view) {
        view.previewController = appComponent.experimentFlags;
    }

    /**
     * The camera preview in the container, with its focus ring over it: the camera's frames show in
     * its preview; a tap there draws the focus ring where it lands and focuses the camera there.
     */
    public com.google.android.libraries.youtube.edit.camera.CameraXView cameraXView(ViewGroup container) {
        LayoutInflater.from(activity).inflate(R.layout.camera_preview, container, true);
        com.google.android.libraries.youtube.edit.camera.CameraXView view = container.findViewById(R.id.camera_x_view);
        com.google.android.libraries.youtube.edit.camera.CameraFocusOverlay focusRing = container.findViewById(R.id.camera_focus_overlay);
        bcl camera = appComponent.camera;
        camera.bind((android.view.SurfaceView) view.activePreview);
        view.setOnTouchListener((preview, event) -> {
            if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                focusRing.startFocusAnimation((int) event.getX(), (int) event.getY());
                camera.focusAt(event.getX(), event.getY());
            }
            return true;
        });
        return view;
    }

    // The full-video preview.
    public final LazyProvider clipRepositoryProvider = () -> appComponent().clips;
    public final NavigationState navigationState = new NavigationState();
    public final LazyProvider projectStoreProvider = ShortsProjectStore::new;
    public final LazyProvider timelineStoreProvider = TimelineStore::new;
    public final LazyProvider uploadFlowStateProvider = UploadFlowState::new;
    public final LazyProvider effectsControllerProvider = EffectsController::new;

    /** The preview's player, on a player (stand-in) of its own. */
    public PreviewPlayer previewPlayer() {
        return new PreviewPlayer(new InteractionTracker());
    }

    // The element bottom sheet.
    public final SheetRegistry sheetRegistry = new SheetRegistry();
    public final LazyProvider elementConfigProvider = () -> new ElementRuntimeConfig(ElementConfig.builder(
            new ElementEnvironment(ThemeAttrResolver.resolveColor(activity(), R.attr.ytTextPrimary))).build());

    /** Element interactions over this activity are logged as element taps. */
    public ElementListener elementListener() {
        return label -> appComponent.interactionLogger.log("element tap", label);
    }

    // The media grid.
    private AlbumRepository albumRepository;
    public final LazyProvider editSessionProvider = () -> new EditSession(null);
    public final LazyProvider albumRepositoryProvider = () -> albumRepository != null ? albumRepository
            : (albumRepository = new AlbumRepository(new SelectionProvider(activity().getContentResolver())));
    public final LazyProvider lazySourceProvider = () -> appComponent().interactionLogger;
    public final LazyProvider adEventContextProvider = () -> new AdEventContext(commandResolver());

    // The segment import sheet.
    /**
     * The sheet that imports device clips into the open editor's project, capped at the time the
     * camera's session leaves; it is hosted by a fragment of its own (no view) on HostActivity.
     */
    public EditorSegmentImportController editorSegmentImportController() {
        AppComponent app = appComponent;
        BaseFragment host = new BaseFragment();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, host, "editorSegmentImportHost").commitNow();
        return new EditorSegmentImportController(app.interactionLogger, activity, app.interactionLogger, host,
                new PickerSettings(app.experimentFlags.isEnabled(FeatureFlags.PICKER_LOOK, false), activity), new com.google.apps.tiktok.account.AccountId(0),
                new FeatureFlags(app.experimentFlags), new TraceLogger(), app.logger, editor.projectProvider, eventBus(),
                new MediaImporter(editor.projectProvider.getProject()), new ContentChannel(), new ContentChannel(), activity.getMainExecutor());
    }
}
