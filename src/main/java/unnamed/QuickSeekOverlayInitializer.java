package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

/**
 * Makes the quick seek overlay from its stub in the overlay view, unless one is made already.
 */
public final class QuickSeekOverlayInitializer {
    private final View overlayView;
    private final ViewStub stub;
    private final QuickSeekController controller;
    private final QuickSeekOverlay existing;

    public QuickSeekOverlayInitializer(View overlayView, ViewStub stub, QuickSeekController controller, QuickSeekOverlay existing) {
        this.overlayView = overlayView;
        this.stub = stub;
        this.controller = controller;
        this.existing = existing;
    }

    QuickSeekOverlay create() {
        return existing != null ? existing : new QuickSeekOverlay((FrameLayout) overlayView, stub, controller, null);
    }
}
