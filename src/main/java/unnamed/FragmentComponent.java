/*
 * Builds the objects that one fragment's screens need from the app and activity components handed
 * to the constructor. The LazyProvider fields hold lambdas or constructor references, so nothing
 * they name is looked up or made until a provider runs. The plain methods build a new object on
 * every call. Every path to the host goes through activity(), which casts to HostActivity, so this
 * component works only for fragments hosted by one. inject writes straight into a camera
 * fragment's fields, while liveCreationController and generatedThumbnailsPeer take the fragment
 * they serve as an argument.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;

import androidx.mediarouter.app.MediaRouteDialogFactory;

import com.google.apps.tiktok.account.AccountId;


/**
 * The component of one fragment, made by FragmentComponentManager from its activity's component.
 */
public class FragmentComponent {
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;
    public final BaseFragment fragment;
    /**
     * Field initializers run before the constructor assigns appComponent, so these lambdas see a
     * null appComponent if they run during construction; they read it only when invoked.
     */
    public final LazyProvider playlistEditorProvider = () -> appComponent().playlistEditor;
    public final LazyProvider executorProvider = () -> activity().getMainExecutor();
    /**
     * Both hand back the same BaseFragment, typed as a plain Fragment through fragment().
     */
    public final LazyProvider fragmentProvider = this::fragment;
    public final LazyProvider elementsHostProvider = this::fragment;
    public final LazyProvider veAttacherProvider = () -> appComponent().interactionLogger;
    public final LazyProvider notifyDatasetChangedTakeoverProvider = NotifyDatasetChangedTakeover::new;

    /**
     * The fragment is cast here, so a fragment that is not a BaseFragment fails with
     * ClassCastException when the component is made. The app component is copied from the activity
     * component rather than passed separately.
     */
    public FragmentComponent(ActivityComponent activityComponent, Fragment fragment) {
        this.appComponent = activityComponent.appComponent;
        this.activityComponent = activityComponent;
        this.fragment = (BaseFragment) fragment;
    }

    /**
     * The cast runs on every call, so an activity that is not a HostActivity fails here and not at
     * construction.
     */
    private HostActivity activity() {
        return (HostActivity) activityComponent.activity;
    }

    private AppComponent appComponent() {
        return appComponent;
    }

    private Fragment fragment() {
        return fragment;
    }

    public WindowManager windowManager() {
        return activity().getWindowManager();
    }

    public PairWithTvState pairWithTvState() {
        // The media router goes in as a supplier, so it is read from appComponent only when the
        // state asks for it. connectionGate() is called again on each call of this method.
        return new PairWithTvState(activity(), appComponent.interactionLogger, () -> appComponent.mediaRouter,
                activityComponent.connectionGate(), appComponent.sessionRegistry, appComponent.pairedScreens);
    }

    public UseTvCodeState useTvCodeState() {
        return new UseTvCodeState(activity(), appComponent.interactionLogger, new ViewStateStore(appComponent.experimentFlags),
                appComponent.loungeServer, appComponent.pairedScreens, appComponent.sessionRegistry);
    }

    public SmartRemoteController smartRemoteController() {
        return new SmartRemoteController(activity(), appComponent.interactionLogger, appComponent.sessionRegistry,
                MdxRouteChecker.SELECTOR, new MediaRouteDialogFactory());
    }

    public ScreenListController screenListController() {
        return new ScreenListController(appComponent.interactionLogger, (BaseFragment) fragment, appComponent.pairedScreens);
    }

    /** The go-live controller of the creation screen, on the app's camera and streaming backend. */
    public LiveCreationController liveCreationController(CreationFragment creation) {
        AppComponent app = appComponent;
        Activity activity = activity();
        // The "live_creation" preferences, in private mode, serve both the StreamStore and the
        // controller directly, so the two share one file.
        SharedPreferences prefs = activity.getSharedPreferences("live_creation", Context.MODE_PRIVATE);
        LiveConfig config = new LiveConfig(activity, app.streamRequester);
        ProgressState progress = new ProgressState(activity);
        // Only one session is made per call, and the supplier passed below captures it. Every call
        // of that supplier therefore returns this same instance.
        CameraSession session = new CameraSession();
        InteractionLogger logger = app.interactionLogger;
        // Several objects fill more than one slot on purpose: config goes in twice, the logger
        // four times, backgroundExecutor twice, and progress both directly and inside ConfigStore.
        // Each of these pairs shares state.
        return new LiveCreationController(activity, activity, creation, () -> app.camera, new ActivityHooks(activity),
                new SessionTimers(), new StreamLifecycle(), progress, new ConfigStore(app.streamRequester, progress),
                CreationModesArgs.from(creation.getArguments()), config, new StreamStore(prefs, app.streamRequester), prefs, logger,
                new DialogFactory(), app.backgroundExecutor, app.streamRequester, app.backgroundExecutor, new BindingHelper(), config,
                () -> app.streamRequester, logger, new ModeLaunchData(activity, LiveStreamingActivity.class, config),
                app.scheduledExecutor, new VisualElementRegistry(), new Analytics(logger),
                activity.getMainExecutor(), new LifecycleFutureRegistrar(creation), creation.readiness, () -> session, logger, new ThumbnailStore(),
                app.accessibilityListBuilder().build(), new UiPresenter(), new CameraAccessor(app.camera), new AccountId(0),
                new DialogPresenter(activity), activityComponent.commandResolver());
    }

    // The short-video camera.
    /**
     * Fills the camera screen: its recorder over the activity's session (a new one when there is
     * none), its next button, and its feature controllers; the drafts command from its arguments.
     */
    public void inject(ShortsCameraFragment camera) {
        HostActivity activity = activity();
        EventBus bus = activityComponent.eventBus();
        // getSession() is read twice. When it is null, a new session starts with an empty list and
        // false.
        CreationSession session = bus.getSession() != null ? bus.getSession() : new CreationSession(new java.util.ArrayList<>(), false);
        InteractionLogger logger = appComponent.interactionLogger;
        camera.savedDrafts = appComponent.shortsDrafts;
        // The recorder and camera controller are assigned first because the delete button and next
        // button controllers below are built from camera.recorder and camera.camera.
        camera.recorder = new SegmentRecorder(bus, session);
        camera.camera = new ShortsCameraController(camera, bus);
        camera.deleteButton = new ShortsDeleteLastSegmentController(camera, appComponent.logger, logger, bus, camera.recorder, new DialogFactory());
        camera.drafts = new ShortsDraftsButtonController(camera, new AccountId(0), logger, appComponent.experimentFlags, appComponent.drawableLoader());
        // The stub id is set after the drafts controller is built, so its constructor cannot see
        // it.
        camera.drafts.buttonStubId = anddea.youtube.R.id.shorts_camera_drafts_button_stub;
        // If there are no arguments, the default command is used. Otherwise the command is read
        // from the arguments, with the default instance naming the message type.
        camera.drafts.contextItem = camera.getArguments() == null ? InnertubeCommand.defaultInstance
                : (InnertubeCommand) ProtoArguments.getProto(camera.getArguments(), InnertubeCommand.defaultInstance);
        // Neither this controller nor the sticker panel controller is kept in a field of camera;
        // only their constructors see camera and the bus.
        new ShortsNextButtonController(camera, bus, camera, camera.recorder, appComponent.playerPosition, camera.camera,
                activity.getMainExecutor(), appComponent.experimentFlags);
        new ShortsStickerPanelController(camera, new StickerStateProvider(), bus, activity, activity.getMainExecutor(),
                new StickerLoader(), new StickerAnalytics());
    }

    // The full-video preview.
    public final LazyProvider navigationStateProvider = this::navigationState;
    /**
     * Made once per fragment component and shared by every ControllerComponent that
     * controllerProvider builds.
     */
    public final AccountComponent accountComponent = new AccountComponent();
    public final LazyProvider editorStateProvider = ShortsEditorState::new;
    /**
     * The clip is read from the app's clips each time the provider runs, not when the component is
     * made.
     */
    public final LazyProvider creationSessionProvider = () -> appComponent().clips.getClip();
    public final LazyProvider cameraSessionProvider = CameraSession::new;
    public final LazyProvider analyticsProvider = ShortsAnalytics::new;

    public MediaRetriever mediaRetriever() {
        return new MediaRetriever();
    }

    public ClipEditLogger clipEditLogger() {
        return new ClipEditLogger();
    }

    public TrimViewFactory trimViewFactory() {
        return new TrimViewFactory();
    }

    private NavigationState navigationState() {
        return activityComponent.navigationState;
    }

    public TrimStream trimStream() {
        return new TrimStream(appComponent.previewStates);
    }

    /** The peer of the generated-thumbnails screen, made of the app's classes. */
    public GeneratedThumbnailsSelectorPeer generatedThumbnailsPeer(ThumbnailsFragment fragment) {
        AppComponent app = appComponent;
        HostActivity activity = activity();
        InteractionLogger logger = app.interactionLogger;
        // One ImageLoader wraps the app's loader and is shared by the peer and its RequestFactory.
        ImageLoader imageLoader = new ImageLoader(app.imageLoader);
        // The logger fills three slots and the main executor two, so they share one instance each.
        return new GeneratedThumbnailsSelectorPeer(fragment, logger, imageLoader, activityComponent.navigator(),
                ItemUnbindContext::new, new RequestFactory(imageLoader), new AdEventContext(activityComponent.commandResolver()),
                activity.getMainExecutor(), logger, new ClientContext(app.innerTubeContextProvider, new ChatLogger()),
                new ItemBinderFactory(), new SnackbarPresenter(activity), new ChipCloudPresenter(activity),
                new ErrorMessageFormatter(activity), app.thumbnailEditService, logger, activity.getMainExecutor(), app.experimentFlags);
    }

    // The media grid.
    public final LazyProvider loadingStateProvider = () -> appComponent().interactionLogger;
    public final LazyProvider loggingCoordinatorProvider = () -> new LoggingCoordinator(appComponent().interactionLogger);
    /**
     * A single provider serves all four factory fields below. Each run wraps a new
     * ControllerComponent built from accountComponent and this component.
     */
    private final LazyProvider controllerProvider = () -> new ComponentProvider(new ControllerComponent(accountComponent, this));
    public final LazyProvider selectionFactoryProvider = controllerProvider;
    public final LazyProvider albumPickerFactoryProvider = controllerProvider;
    public final LazyProvider previewFactoryProvider = controllerProvider;
    public final LazyProvider cameraFactoryProvider = controllerProvider;

    public SelectionProvider selectionProvider() {
        return new SelectionProvider(activity().getContentResolver());
    }

    public PickerSettings pickerSettings() {
        return new PickerSettings(appComponent.experimentFlags.isEnabled(FeatureFlags.PICKER_LOOK, false), activity());
    }

    public android.os.Bundle fragmentArguments() {
        return fragment.getArguments();
    }
}
