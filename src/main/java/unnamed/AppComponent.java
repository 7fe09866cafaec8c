package unnamed;

import anddea.youtube.R;

import android.content.Context;

import androidx.mediarouter.media.MediaRouter;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app-wide component, created once by MainApplication: the app's single instances, and the
 * providers of the app-scoped classes that nothing else creates.
 */
public class AppComponent {
    /** The flag that turns the new icons on. */
    static final long NEW_ICONS = 45380005L;

    public final Context applicationContext;
    /** The experiment flags that the server has sent, by number. */
    public final Map<Long, Boolean> servedFlags = new HashMap<>();
    /** The numbers that the server sends with the flags (such as a style), by number. */
    public final Map<Long, Long> servedValues = new HashMap<>();
    public final ServedExperimentFlags experimentFlags = new ServedExperimentFlags(servedFlags, servedValues);
    public final Logger logger = new Logger();
    public final InteractionLogger interactionLogger = new InteractionLogger();
    public final MediaRouter mediaRouter;
    public final LoungeServer loungeServer = new LoungeServer();
    public final SessionRegistry sessionRegistry;
    public final PairedScreenStore pairedScreens;
    public final MdxController mdxController = new MdxController();
    /** The state of the app's player. */
    public final PlayerStateHolder playerStateHolder = new PlayerStateHolder();
    public final MdxHolder mdxHolder = new MdxHolder();
    public final LiveStreamBackend liveStreamBackend = new LiveStreamBackend();
    public final ImageBindingFactory imageLoader = new ImageBindingFactory();
    public final OfflineHelper offlineHelper = new OfflineHelper();
    public final AccountService accountService = new AccountService();
    public final BindingHelper voiceLanguageService = new BindingHelper();
    public final ConfigProvider configProvider = new ConfigProvider();
    public final ChildAccountStore childAccountStore = new ChildAccountStore();
    /** The signed-in user id from before incognito ("" for none). */
    public final ProtoDataStore incognitoStore = new ProtoDataStore("");
    public final SettingsStore settingsStore;
    public final PlaylistService playlistService = new PlaylistService();
    public final PlaylistEditor playlistEditor = new PlaylistEditor(playlistService);
    public final CommandRouter commandRouter = new CommandRouter();
    public final EventBus appEventBus = new EventBus();
    public final LazyProvider phenotypePackageProvider = () -> experimentFlags;
    public final AppServiceComponent serviceComponent = new AppServiceComponent(() -> imageLoader, () -> commandRouter, () -> commandRouter);
    public final LazyProvider innerTubeContextProvider = ClientInfo::new;
    public final LazyProvider lithoAdapterTakeoverProvider = LithoAdapterTakeover::new;
    public final LazyProvider eventBusProvider = () -> appEventBus;
    public final LazyProvider themeFlagProvider = () -> new ThemeFlag(experimentFlags);
    public final AppProviders providers = new AppProviders(() -> playlistService, ScrubbingPreviewFactory::new,
            () -> new ItemViewFlags(experimentFlags), () -> new PlaybackSessionSource(this.playerPosition));
    public final LazyProvider commandRouterProvider = () -> commandRouter;
    public final LazyProvider itemBinderFactoryProvider = ItemBinderFactory::new;
    /** The session of the live chat being watched. */
    public final ChatSession chatSession = new ChatSession();
    public final LazyProvider chatSessionProvider = () -> chatSession;
    /** The player's events (such as a change of its layout), which the immersive live chat follows. */
    public final EventSubject playerEventStream = new EventSubject();
    public final LazyProvider visualElementLoggerProvider = () -> interactionLogger;
    /** The subscriptions of the signed-in account (the compact channel row's subscribe button). */
    public final SubscriptionService subscriptionService = new SubscriptionService();
    /** The app's player: its timeline, where it shows and its events. */
    public final InteractionTracker playerPosition = new InteractionTracker();
    /** The player's config (its part as the server sends it), in the store of the app's config. */
    public final PlayerConfig playerConfig = new PlayerConfig();
    public final AdSettings playerSettings = new AdSettings(playerConfig);
    /** The ads' stand-in, and the player's status that the ad overlays follow. */
    public final AdHost adHost = new AdHost();
    public final PlayerStatus playerStatus = new PlayerStatus(playerPosition);
    /** What the player's controls overlay is made with. */
    public final LazyProvider experimentFlagsProvider = () -> experimentFlags;
    public final LazyProvider layoutFlagsProvider = () -> experimentFlags;
    public final LazyProvider experimentConfigProvider = () -> playerSettings;
    public final LazyProvider playPauseLoggerProvider = () -> interactionLogger;
    public final LazyProvider itemAdapterProvider = ItemAdapter::new;
    /** The comment section of the video being watched, its settings, and the comment service behind it. */
    public final CommentService commentService = new CommentService();
    public final CommentsModel commentsModel = new CommentsModel(commentService);
    public final CommentDataProvider commentDataProvider = new CommentDataProvider();
    /** The servers of posts: reposts, @-mention lookup and the check of external links. */
    public final RepostService repostService = new RepostService();
    public final MentionService mentionService = new MentionService();
    public final LinkVerificationService linkVerificationService = new LinkVerificationService();
    /** The signed-in identities' data, and the stored entities of posts (by key) that reposts read. */
    public final IdentityStore identityStore = new IdentityStore();
    public final ProtoDataStore repostEntityStore = new ProtoDataStore(new HashMap<String, Object>());
    /** The server's context menus of chat items. */
    public final EndpointRequester contextMenuService = new EndpointRequester();
    /** The posts server's repository, which keeps the posts' schedules. */
    public final PostsRepository postsRepository = new PostsRepository();
    /** Live creation: the device's cameras, behind the camera controller, and the live-streaming backend. */
    public final bcn camera = new bcn();
    public final StreamRequester streamRequester = new StreamRequester();
    /** What the scheduled events and co-stream end screens are made with. */
    public final LazyProvider liveStreamServiceProvider = () -> streamRequester;
    public final LazyProvider timeFormatterProvider = EventTimeFormatter::new;
    public final LazyProvider accountStateProvider = () -> accountService;
    public final LazyProvider componentPresenterProvider = this::endScreenPresenter;
    public final LazyProvider componentConverterProvider = ComponentConverter::new;

    private ElementPresenter endScreenPresenter() {
        return new ElementPresenter(applicationContext, interactionLogger);
    }

    /** What the short-video overlay's offline footer is made with (ReelComponent). */
    public final LazyProvider contextProvider = this::context;
    public final LazyProvider executorProvider = () -> context().getMainExecutor();
    public final LazyProvider offlineStateStoreProvider = () -> offlineHelper;
    public final LazyProvider offlineActionsHelperProvider = () -> offlineHelper;
    public final LazyProvider entityCacheProvider = () -> offlineHelper;
    public final LazyProvider flagsProvider = () -> new ShortsFlags(experimentFlags);
    public final LazyProvider adsBadgeConfigProvider = flagsProvider;
    public final LazyProvider videoStatusSourceProvider = () -> playerPosition;

    private Context context() {
        return applicationContext;
    }

    /** Runs the app's work off the main thread, one task at a time. */
    public final Executor backgroundExecutor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "background");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the app's timed work off the main thread, on one thread that the app shares. */
    public final java.util.concurrent.ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "scheduled");
        thread.setDaemon(true);
        return thread;
    });

    public AppComponent(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.mediaRouter = MediaRouter.getInstance(applicationContext);
        this.sessionRegistry = new SessionRegistry(loungeServer, mediaRouter);
        this.pairedScreens = new PairedScreenStore(applicationContext);
        this.settingsStore = new SettingsStore(applicationContext);
        this.playbackNotification = new PlaybackNotification(applicationContext, playerPosition);
        // The app's player state follows whether the player shows an ad.
        playerPosition.adStates.subscribe(showing -> playerStateHolder.playerState.adPlaying = (Boolean) showing);
    }

    /** How the app's lists animate the items that come, go and move. */
    public ListItemAnimator itemAnimator() {
        return new ListItemAnimator();
    }

    public YtIconProvider drawableLoader() {
        return new YtIconProvider(new AppSettings(applicationContext.getSharedPreferences("app_settings", Context.MODE_PRIVATE)),
                experimentFlags, () -> logger);
    }

    /** Whether the app's new (modern) icons are on. */
    public FeatureGate newIconsGate() {
        return () -> experimentFlags.isEnabled(NEW_ICONS, false);
    }

    public IconProvider iconProvider() {
        return new DefaultIconProvider(this::newIconsGate, drawableLoader());
    }

    public ScreencastControls screencastControls(Context context) {
        return new ScreencastControls(context, iconProvider(), interactionLogger, new ChatRenderer());
    }

    public SupervisedAccountController supervisedAccountController() {
        return new SupervisedAccountController(applicationContext, new TimeProvider(), () -> childAccountStore, backgroundExecutor,
                applicationContext.getMainExecutor(), () -> accountService, () -> accountService,
                new IdentityNameResolver(accountService), logger, interactionLogger);
    }

    public IncognitoSessionManager incognitoSessionManager() {
        return new IncognitoSessionManager(() -> applicationContext.getSharedPreferences("incognito", Context.MODE_PRIVATE),
                incognitoStore, configProvider);
    }

    /** The incognito session manager in its other role: a builder of accessibility lists. */
    public IncognitoSessionManager accessibilityListBuilder() {
        return new IncognitoSessionManager();
    }

    /** The live chat window that a screencast shows over other apps; its session shows it. */
    public LiveChatWindow liveChatWindow(Context context) {
        return new LiveChatWindow(context, new Fetcher(), interactionLogger, iconProvider(), new ChatRenderer(), new LiveChatController(),
                new Throttler(), appEventBus, new LiveChatService(), experimentFlags, new ChatTheme(), chatSessionProvider,
                () -> EmojiPickerRenderer.DEFAULT_INSTANCE, new ChatRenderer(), new LayerProvider(), new ScrollHelper(), experimentFlags,
                applicationContext::getMainExecutor, () -> backgroundExecutor, TimeProvider::new,
                visible -> Logger.d("LiveChatWindow", "Chat shown: " + visible));
    }

    public MdxSessionController mdxSessionController() {
        return new MdxSessionController(() -> new RouteAcceptor(MdxRouteChecker.SELECTOR), applicationContext,
                new MdxParams(applicationContext.getString(R.string.app_name)), Optional.empty(), playerStateHolder,
                new MdxRouteChecker(Set.of(MdxRouteChecker.CATEGORY_LIVE_VIDEO)), Optional.of(mdxHolder), new RouteListener(),
                new CastSink(), sessionRegistry, mediaRouter, MdxRouteChecker.SELECTOR, new MdxMediaRouter(), experimentFlags,
                new TaskScheduler());
    }

    /** The player's media notification, with its seek actions: one, made when the app starts. */
    public final PlaybackNotification playbackNotification;

    // The captions editor: the captions of the video edited, the view model that
    // edits them and the playback of their times on the app's player.
    public final CaptionsRepository captionsRepository = new CaptionsRepository();
    public final CaptionsViewModel captionsViewModel = new CaptionsViewModel(captionsRepository);
    public final LazyProvider viewModelProvider = () -> captionsViewModel;
    public final LazyProvider repositoryProvider = () -> captionsRepository;
    public final LazyProvider playbackControllerProvider = () -> new CaptionsPlaybackController(playerPosition);

    // The short-video camera: the drafts saved on this device.
    public final java.util.List<CreationSession> shortsDrafts = new java.util.ArrayList<>();

    // The full-video preview: the clip to preview, its edits, and its saved states.
    public final ClipRepository clips = new ClipRepository();
    public final EditorCoordinator editorCoordinator = new EditorCoordinator();
    public final LazyProvider coordinatorProvider = () -> editorCoordinator;
    public final ProtoDataStore previewStates = new ProtoDataStore(null);
    public final LazyProvider viewStateStoreProvider = () -> previewStates;
    public final LazyProvider dataStoreProvider = () -> previewStates;
    public final LazyProvider applicationContextProvider = this::context;
    public final LazyProvider backgroundExecutorProvider = () -> backgroundExecutor;
    public final LazyProvider interactionLoggerProvider = () -> interactionLogger;
    public final LazyProvider accessibilityHelperProvider = () -> accessibilityListBuilder().build();
    /** No editor is open at the app's scope: a music picker on an empty library. */
    public final LazyProvider editorNavigatorProvider = () -> new EditorNavigator(null, null, java.util.List.of());

    public ProtoDataStore viewStateStore() {
        return previewStates;
    }

    // Sound search: its timeouts run on the main thread.
    public final MainThreadScheduler mainThreadScheduler = new MainThreadScheduler();

    /** The generated-thumbnails screen's thumbnail generation and thumbnail edit (stand-ins). */
    public final ThumbnailGenerationService thumbnailGenerationService = new ThumbnailGenerationService();
    public final ThumbnailEditService thumbnailEditService = new ThumbnailEditService();

    // The media grid.
    public final LifecycleController lifecycleController = new LifecycleController();
    public final LazyProvider lifecycleControllerProvider = () -> lifecycleController;
    public final LazyProvider metricsProvider = Metrics::new;
    public final LazyProvider extensionRegistryProvider = com.google.protobuf.ExtensionRegistryLite::getEmptyRegistry;
    public final LazyProvider drawableLoaderProvider = this::drawableLoader;

    // The native composition library: the executor that it posts its callbacks
    // to, handed to it when a runtime is made; they run on the main thread.
    public com.google.android.libraries.youtube.composition.common.concurrency.CallbackExecutor callbackExecutor() {
        Executor main = context().getMainExecutor();
        return new com.google.android.libraries.youtube.composition.common.concurrency.CallbackExecutor() {
            @Override
            public void execute(Runnable command) {
                main.execute(command);
            }
        };
    }
}
