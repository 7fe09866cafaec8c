package unnamed;

import android.view.View;

import java.util.Optional;

/**
 * Binds a button of the overlay to its element: a tap on it is logged as one on the element.
 */
public final class OverlayButtonBinder {
    private final InteractionLogger logger;
    public ButtonBinderConfig config;

    public OverlayButtonBinder(InteractionLogger logger) {
        this.logger = logger;
    }

    public void bind(View button, Optional<VisualElement> element) {
        element.ifPresent(visualElement -> button.setOnClickListener(clicked -> logger.logInteraction(3, visualElement, null)));
    }

    public void setConfig(ButtonBinderConfig config) {
        this.config = config;
    }
}
