package unnamed;

import android.view.ViewGroup;

/**
 * Makes the controller of a live chat's widget overlays.
 */
public final class WidgetOverlayFactory {
    public WidgetOverlayController createController(InteractionLogger logger, ViewGroup ephemeralOverlay,
            ViewGroup persistentOverlay, ViewGroup stickerEditLayer, ViewGroup previewLayer, ViewGroup container) {
        return new WidgetOverlayController(ephemeralOverlay, persistentOverlay);
    }
}
