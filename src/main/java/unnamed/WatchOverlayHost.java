package unnamed;

import android.widget.FrameLayout;

/**
 * The watch page's overlay over the player, on the controls' bus.
 */
public final class WatchOverlayHost implements OverlayHost {
    public final FrameLayout root;

    public WatchOverlayHost(FrameLayout root, AdSettings config) {
        this.root = root;
    }
}
