package unnamed;

import android.app.Fragment;
import android.view.WindowManager;

import androidx.mediarouter.app.MediaRouteDialogFactory;

/**
 * The component of one fragment, made by FragmentComponentManager from its activity's component.
 */
public class FragmentComponent {
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;
    public final BaseFragment fragment;
    public final LazyProvider playlistEditorProvider = () -> appComponent().playlistEditor;
    public final LazyProvider executorProvider = () -> activity().getMainExecutor();
    public final LazyProvider fragmentProvider = this::fragment;
    public final LazyProvider elementsHostProvider = this::fragment;
    public final LazyProvider veAttacherProvider = () -> appComponent().interactionLogger;
    public final LazyProvider notifyDatasetChangedTakeoverProvider = NotifyDatasetChangedTakeover::new;

    public FragmentComponent(ActivityComponent activityComponent, Fragment fragment) {
        this.appComponent = activityComponent.appComponent;
        this.activityComponent = activityComponent;
        this.fragment = (BaseFragment) fragment;
    }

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
}
