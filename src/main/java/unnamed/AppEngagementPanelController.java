/*
 * Ties an app engagement panel's listeners to a lifecycle and mirrors panel visibility changes
 * into a state controller and a display controller. Attaching registers this object with
 * PanelLifecycle. Lifecycle start and stop then add or remove three subscriptions, and only while
 * a flag read through interactionLogger equals Experiments.fromValue(2): the visibility tracker
 * observer, an engagement state subscription held in a DisposableBag, and a registry listener.
 * Visibility callbacks from the tracker then update the panel wrapper view and both controllers.
 */
package unnamed;

import anddea.youtube.R;

import android.view.ViewGroup;

public final class AppEngagementPanelController implements PanelLifecycleCallbacks, PanelCallbacks {
    private final ViewGroup container;
    public final PanelHost panelHost;
    private final PanelVisibilityTracker visibilityTracker;
    private final EngagementSource engagementSource;
    private final PanelRegistry panelRegistry;
    private final PanelStateController panelStateController;
    private final PanelDisplayController panelDisplayController;
    private final PanelListener panelListener;

    public final ExperimentFlags interactionLogger;

    private final DisposableBag disposables;

    public AppEngagementPanelController(
            ViewGroup container,
            PanelHost panelHost,
            PanelVisibilityTracker visibilityTracker,
            EngagementSource engagementSource,
            PanelRegistry panelRegistry,
            PanelStateController panelStateController,
            PanelDisplayController panelDisplayController,
            ExperimentFlags interactionLogger
    ) {
        this.container = container;
        this.panelHost = panelHost;
        this.visibilityTracker = visibilityTracker;
        this.engagementSource = engagementSource;
        this.panelRegistry = panelRegistry;
        this.panelStateController = panelStateController;
        this.panelDisplayController = panelDisplayController;
        // Built once, so registerListeners and unregisterListeners pass the same instance to the
        // registry and the removal matches the earlier add.
        this.panelListener = new PanelListenerAdapter(this.panelHost, 1);

        this.interactionLogger = interactionLogger;

        disposables = new DisposableBag(0);
    }

    @Override
    public void onCreateLifecycle(LifecycleOwner owner) {
    }

    @Override
    public void onLifecycleStart(LifecycleOwner owner) {
        int flagsVersion = ExperimentFlags.version;
        // Listeners are registered only when the flag matches; any other value makes start a
        // no-op.
        if (interactionLogger.getFlag(1073951415) != Experiments.fromValue(2))
            return;
        registerListeners();
    }

    @Override
    public void onLifecycleStop(LifecycleOwner owner) {
        int flagsVersion = ExperimentFlags.version;
        // Uses the same check as on start, so removal runs under the same flag condition that
        // gates registration.
        if (interactionLogger.getFlag(1073951415) != Experiments.fromValue(2))
            return;
        unregisterListeners();
    }

    @Override
    public void onLifecycleDestroy(LifecycleOwner owner) {
    }

    public void registerListeners() {
        visibilityTracker.addObserver(this);
        disposables.add(engagementSource.observeState().subscribe(new PanelUpdateAction(this, 20)));
        panelRegistry.addListener(panelListener);
    }

    public void unregisterListeners() {
        visibilityTracker.removeObserver(this);
        panelRegistry.removeListener(panelListener);
        // Disposing the bag ends the engagement state subscription added in registerListeners.
        disposables.dispose();
    }

    @Override
    public void onPanelAttached() {
        PanelLifecycle.register(this);
    }

    @Override
    public void onLifecycleResumed(LifecycleOwner owner) {
    }

    @Override
    public void onPanelDetached() {
        PanelLifecycle.unregister(this);
    }

    @Override
    public void onLifecyclePaused(LifecycleOwner owner) {
    }

    @Override
    public void onEngagementPanelVisibilityChanged(int id, EngagementPanelVisibility visibilityState) {
        // Id 0 hides the wrapper view and marks the panel closed and not shown. Ids 1 and 2 mark
        // it open and shown without touching the wrapper view. Any other id changes nothing.
        if (id == 0) {
            ViewUtils.setVisible(container.findViewById(R.id.app_engagement_panel_wrapper), false);
            panelStateController.setPanelOpen(false);
            panelDisplayController.setPanelShown(false);
        } else if (id == 1 || id == 2) {
            panelStateController.setPanelOpen(true);
            panelDisplayController.setPanelShown(true);
        }
    }
}
