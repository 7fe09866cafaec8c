package unnamed;

import anddea.youtube.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import j$.util.Optional;

import java.util.concurrent.Executor;

/**
 * Binds the sticker panel and warning text views, and ties a session subscription to this
 * controller's lifetime.
 */
public final class ShortsStickerPanelController extends FeatureController {
    public final StickerStateProvider stateProvider;
    public final EventBus eventBus;
    public final ca fragmentManager;
    public final Executor executor;
    public final StickerLoader stickerLoader;
    public final StickerAnalytics stickerAnalytics;
    public ViewGroup stickerPanel;
    public TextView stickerWarningText;
    public final bkzz disposables;
    private final bx fragmentHost;

    public ShortsStickerPanelController(bx fragmentHost,
                                        StickerStateProvider stateProvider,
                                        EventBus eventBus,
                                        ca fragmentManager,
                                        Executor executor,
                                        StickerLoader stickerLoader,
                                        StickerAnalytics stickerAnalytics) {
        super(fragmentHost);
        // Subscriptions collected here are all released together in onDestroy.
        this.disposables = new bkzz(0);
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
        this.disposables.d();
    }

    @Override
    protected final void onViewCreated(View view) {
        // findViewById returns null when the id is absent, so either field may be null.
        stickerPanel = view.findViewById(R.id.shorts_sticker_panel);
        stickerWarningText = view.findViewById(R.id.shorts_camera_sticker_warning_text);

        // Runs only when the fragment view is non-null and the lookup yields a value.
        Optional.ofNullable(fragmentHost.R).map(new ViewLookup(3))
                .ifPresent(new ControllerViewConsumer(this, 9));

        blaa stickerPanelActionSubscription = eventBus.observeSession()
                .N(new SessionFilter(6)).Z(new SessionMapper(16))
                .aG(new ControllerSubscriber(this, 15));

        // Adding it to disposables lets onDestroy end it. Without this, session updates would keep
        // reaching this controller after destroy.
        disposables.e(stickerPanelActionSubscription);
    }

}
