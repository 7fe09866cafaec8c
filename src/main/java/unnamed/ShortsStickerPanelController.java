/*
 * Sets up the sticker panel on the Shorts camera screen. onViewCreated caches the panel and
 * warning text views, and when the fragment view exists it runs a ControllerViewConsumer on a view
 * found through ViewLookup. It also subscribes to the event bus session stream after filtering and
 * mapping it. The subscription handle goes into a DisposableBag that onDestroy disposes, tying the
 * subscription to the controller's lifetime.
 */
package unnamed;

import anddea.youtube.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Optional;

import java.util.concurrent.Executor;

public final class ShortsStickerPanelController extends FeatureController {
    public final StickerStateProvider stateProvider;
    public final EventBus eventBus;
    public final HostActivity fragmentManager;
    public final Executor executor;
    public final StickerLoader stickerLoader;
    public final StickerAnalytics stickerAnalytics;
    public ViewGroup stickerPanel;
    public TextView stickerWarningText;
    public final DisposableBag disposables;
    private final ShortsCameraFragment fragmentHost;

    public ShortsStickerPanelController(ShortsCameraFragment fragmentHost,
                                        StickerStateProvider stateProvider,
                                        EventBus eventBus,
                                        HostActivity fragmentManager,
                                        Executor executor,
                                        StickerLoader stickerLoader,
                                        StickerAnalytics stickerAnalytics) {
        super(fragmentHost);
        // Subscriptions added in onViewCreated stay in this bag until onDestroy disposes it.
        this.disposables = new DisposableBag(0);
        Optional.empty();
        this.fragmentHost = fragmentHost;
        this.stateProvider = stateProvider;
        this.eventBus = eventBus;
        this.fragmentManager = fragmentManager;
        this.executor = executor;
        this.stickerLoader = stickerLoader;
        this.stickerAnalytics = stickerAnalytics;
    }

    @Override
    public final String getFeatureId() {
        return "634882226";
    }

    @Override
    protected final void onDestroy() {
        this.disposables.dispose();
    }

    @Override
    protected final void onViewCreated(View view) {
        // Both views come from the view passed in, and findViewById leaves a field null if its id
        // is not in that layout.
        stickerPanel = view.findViewById(R.id.shorts_sticker_panel);
        stickerWarningText = view.findViewById(R.id.shorts_camera_sticker_warning_text);

        // This lookup goes through fragmentHost.getView() instead, and is skipped quietly when
        // that view is null or the lookup yields nothing.
        Optional.ofNullable(fragmentHost.getView()).map(new ViewLookup(3))
                .ifPresent(new ControllerViewConsumer(this, 9));

        // Sessions pass through SessionFilter and SessionMapper before reaching the subscriber, so
        // only filtered and mapped values arrive there.
        DisposableHandle stickerPanelActionSubscription = eventBus.observeSession()
                .filter(new SessionFilter(6)).map(new SessionMapper(16))
                .subscribe(new ControllerSubscriber(this, 15));

        disposables.add(stickerPanelActionSubscription);
    }

}
