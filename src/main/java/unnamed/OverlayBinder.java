package unnamed;

import android.content.Context;

import java.util.Optional;

/**
 * Binds the overlay's panels; none show here, so it never keeps the controls' layout up.
 */
public final class OverlayBinder implements OverlayHost {
    public final Optional<AnimatedView> primaryPanel = Optional.empty();
    public final Optional<AnimatedView> secondaryPanel = Optional.empty();

    public OverlayBinder(TimeBarView timeBar, InteractionTracker player, Context context, ExperimentFlags flags,
            ExperimentFlags layoutFlags, InteractionLogger logger, Object factory, OverlayProvider provider,
            PlayerPool pool, OverlayRegistry registry, ChangeNotifier notifier) {
    }

    public boolean isShowing() {
        return primaryPanel.isPresent() || secondaryPanel.isPresent();
    }
}
