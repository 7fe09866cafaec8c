package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

/**
 * The footer of an offline reel: it shows in the footer container once the download store (or the
 * entity store, as the flags say) answers that the reel is downloaded.
 */
public final class OfflineFooterController {
    public final Executor executor;
    public final ShortsFlags footerConfig;
    public final OfflineHelper downloadStore;
    public final OfflineHelper entityStore;
    public View footerContainer;
    public OfflineModeType offlineType;

    public OfflineFooterController(Context context, Executor executor, OfflineHelper downloadStore, OverlayButtonHandler buttons,
            InteractionLoggerProvider source, ReelDecor decor, OverlayState state, OfflineHelper actions,
            InteractionLoggerProvider loggers, ShortsFlags flags, InteractionTracker player, OfflineHelper entityStore,
            ShortsFlags adsConfig) {
        this.executor = executor;
        this.downloadStore = downloadStore;
        this.footerConfig = flags;
        this.entityStore = entityStore;
    }

    public void clear() {
        if (footerContainer != null) {
            footerContainer.setVisibility(View.GONE);
        }
    }

    void show(Object downloaded) {
        if (footerContainer != null && Boolean.TRUE.equals(downloaded)) {
            footerContainer.setVisibility(View.VISIBLE);
        }
    }
}
