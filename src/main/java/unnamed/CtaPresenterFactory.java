package unnamed;

import android.view.View;

/**
 * Makes the call-to-action buttons of an ad overlay over their views.
 */
public final class CtaPresenterFactory {
    public CtaPresenter create(OverlayLifecycle overlay, View buttonView) {
        return new CtaPresenter(overlay, buttonView);
    }
}
