package unnamed;

import android.view.View;

import java.util.Optional;

/**
 * Watches a view come on screen: once laid out and shown, while active, its element (if any) is
 * logged shown and the shown callback runs.
 */
public final class VisibilityTracker {
    private final InteractionLogger logger;
    private Runnable onShown;
    private boolean active = true;

    public VisibilityTracker(InteractionLogger logger) {
        this.logger = logger;
    }

    /** With its shown callback and whether it starts active; it runs on its views' thread, not the executor. */
    public VisibilityTracker(InteractionLogger logger, java.util.concurrent.Executor executor, Runnable onShown, boolean active) {
        this(logger);
        this.onShown = onShown;
        this.active = active;
    }

    public void track(View view, Optional element) {
        view.post(() -> {
            if (active && view.isShown()) {
                element.ifPresent(shown -> logger.logShown((VisualElement) shown));
                if (onShown != null) {
                    onShown.run();
                }
            }
        });
    }

    public void setOnShownCallback(Runnable onShown) {
        this.onShown = onShown;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
